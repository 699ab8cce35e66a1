package lei;

/**
 * Holder of seven float values, each with a getter and setter.
 */
public class Qianghua 
{
	private float yaohai , zhiming , baopo , bin , shikong ;//分别记录要害，致命，爆破率，冰冻率，石化率
	
	private float xiufu , shanbi ;
	
	/**
	 * Argument order is shanbi, xiufu, then the five rates in field order; all are floats, so
	 * swapped arguments still compile.
	 */
	public Qianghua(float shanbi, float xiufu,float yaohai , float zhiming ,float baopo,float bin,float shikong)
	{
		this.shanbi = shanbi ;
		
		this.xiufu = xiufu ;
		
		this.yaohai = yaohai ;
		
		this.zhiming = zhiming ;
		
		this.baopo = baopo ;
		
		this.bin = bin ;
		
		this.shikong = shikong ;
		
	}

	/**
	 * @return the shanbi
	 */
	public float getShanbi() {
		return shanbi;
	}

	/**
	 * @param shanbi the shanbi to set
	 */
	public void setShanbi(float shanbi) {
		this.shanbi = shanbi;
	}

	/**
	 * @return the xiufu
	 */
	public float getXiufu() {
		return xiufu;
	}

	/**
	 * @param xiufu the xiufu to set
	 */
	public void setXiufu(float xiufu) {
		this.xiufu = xiufu;
	}

	/**
	 * @return the yaohai
	 */
	public float getYaohai() {
		return yaohai;
	}

	/**
	 * @param yaohai the yaohai to set
	 */
	public void setYaohai(float yaohai) {
		this.yaohai = yaohai;
	}

	/**
	 * @return the zhiming
	 */
	public float getZhiming() {
		return zhiming;
	}

	/**
	 * @param zhiming the zhiming to set
	 */
	public void setZhiming(float zhiming) {
		this.zhiming = zhiming;
	}

	/**
	 * @return the baopo
	 */
	public float getBaopo() {
		return baopo;
	}

	/**
	 * @param baopo the baopo to set
	 */
	public void setBaopo(float baopo) {
		this.baopo = baopo;
	}

	/**
	 * @return the bin
	 */
	public float getBin() {
		return bin;
	}

	/**
	 * @param bin the bin to set
	 */
	public void setBin(float bin) {
		this.bin = bin;
	}

	/**
	 * @return the shikong
	 */
	public float getShikong() {
		return shikong;
	}

	/**
	 * @param shikong the shikong to set
	 */
	public void setShikong(float shikong) {
		this.shikong = shikong;
	}
	
}
