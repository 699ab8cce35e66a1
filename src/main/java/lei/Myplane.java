package lei;

/**
 * Player plane: name, life, huoli, two beidong values and up to four weapon slots.
 */
public class Myplane 
{
	private String name ;//飞机名字
	
	private float life , huoli ;//属性：生命，火力
	
	private float beidong1 , beidong2 ;
	
	private int chuzhanhao ;

	/**
	 * All four slots are null until set, and chuzhanhao and weizhi start at 0.
	 */
	private Wuqi wuqi1 , wuqi2 , wuqi3 , wuqi4;//飞机的四个武器
	
	private float weizhi ;
	
	/**
	 * Each string must parse as a float: null throws NullPointerException and any other text
	 * throws NumberFormatException.
	 */
	public Myplane(String name , String life , String huoli , String b1,String b2)
	{
		this.name = name ;
		this.life = Float.parseFloat(life) ;
		this.huoli = Float.parseFloat(huoli);
		beidong1 = Float.parseFloat(b1) ;
		beidong2 = Float.parseFloat(b2) ;
	}

	/**
	 * @return the huoli
	 */
	public float getHuoli() {
		return huoli;
	}

	/**
	 * @param huoli the huoli to set
	 */
	public void setHuoli(float huoli) {
		this.huoli = huoli;
	}

	/**
	 * @return the life
	 */
	public float getLife() {
		return life;
	}

	/**
	 * @param life the life to set
	 */
	public void setLife(float life) {
		this.life = life;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the wuqi1
	 */
	public Wuqi getWuqi1() {
		return wuqi1;
	}

	/**
	 * @param wuqi1 the wuqi1 to set
	 */
	public void setWuqi1(Wuqi wuqi1) {
		this.wuqi1 = wuqi1;
	}

	/**
	 * @return the wuqi2
	 */
	public Wuqi getWuqi2() {
		return wuqi2;
	}

	/**
	 * @param wuqi2 the wuqi2 to set
	 */
	public void setWuqi2(Wuqi wuqi2) {
		this.wuqi2 = wuqi2;
	}

	/**
	 * @return the wuqi3
	 */
	public Wuqi getWuqi3() {
		return wuqi3;
	}

	/**
	 * @param wuqi3 the wuqi3 to set
	 */
	public void setWuqi3(Wuqi wuqi3) {
		this.wuqi3 = wuqi3;
	}

	/**
	 * @return the chuzhanhao
	 */
	public int getChuzhanhao() {
		return chuzhanhao;
	}

	/**
	 * @param chuzhanhao the chuzhanhao to set
	 */
	public void setChuzhanhao(int chuzhanhao) {
		this.chuzhanhao = chuzhanhao;
	}

	/**
	 * @return the wuqi4
	 */
	public Wuqi getWuqi4() {
		return wuqi4;
	}

	/**
	 * @param wuqi4 the wuqi4 to set
	 */
	public void setWuqi4(Wuqi wuqi4) {
		this.wuqi4 = wuqi4;
	}

	/**
	 * @return the weizhi
	 */
	public float getWeizhi() {
		return weizhi;
	}

	/**
	 * @param weizhi the weizhi to set
	 */
	public void setWeizhi(float weizhi) {
		this.weizhi = weizhi;
	}

	/**
	 * @return the beidong1
	 */
	public float getBeidong1() {
		return beidong1;
	}

	/**
	 * @param beidong1 the beidong1 to set
	 */
	public void setBeidong1(float beidong1) {
		this.beidong1 = beidong1;
	}

	/**
	 * @return the beidong2
	 */
	public float getBeidong2() {
		return beidong2;
	}

	/**
	 * @param beidong2 the beidong2 to set
	 */
	public void setBeidong2(float beidong2) {
		this.beidong2 = beidong2;
	}
	
}
