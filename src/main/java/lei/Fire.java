package lei;

import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.MoveModifier;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.modifier.RotationModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.opengl.vbo.VertexBufferObjectManager;

/**
 * Animated sprite for one shot, carrying its damage, its type codes, its five rates and the
 * modifiers that drive it.
 */
public class Fire extends AnimatedSprite{

	
	private float damage;//攻击力

	private String name ;//弹药的名字
	
	private String bianhao ;//弹药编号
	
	/**
	 * The type codes are stored as floats, so whole-number codes compare exactly with 0 through 5.
	 */
	private float chucu ;//0-普  1-炸  2-破  3-弹  4-寒  5-离
	
	/**
	 * Fractional codes must be compared with float literals: in Java (float)1.1 == 1.1 is false,
	 * while 1.1f matches.
	 */
	private float leixing;//0-单体，0.1-重击，1-群攻，1.1-三个单点连续，1.2-单个下落
	
	/**
	 * Only 0 and 1 are listed; the field is a float like the other codes.
	 */
	private float jizhong;//击中类型   0-直接击中， 1-碰撞检测
	
	private float yaohai , zhiming , baopo , bin , shikong ;//分别记录要害，致命，爆破率，冰冻率，石化率
	
	/**
	 * Twenty slots, all 0 when the shot is created.
	 */
	private float[] cantfire = new float[20];

	private float pzX , pzY ;
	
	/**
	 * Modifiers are kept on the sprite so the same objects stay reachable through the getters
	 * below.
	 */
	private SequenceEntityModifier seq , seq2 ;
	
	private LoopEntityModifier loo ;
	
	private MoveModifier move , move1;
	
	private IEntityModifier.IEntityModifierListener ie , ie2;
	
	private AlphaModifier al ;
	
	private ScaleModifier sca , sca2 , sca3;

	private ParallelEntityModifier pa , pa2;
	
	private RotationModifier ro , ro2;
	
	/**
	 * Takes a texture region by name rather than a region object.
	 */
	public Fire(float pX, float pY, String pTextureRegionName,
			VertexBufferObjectManager pVertexBufferObjectManager) 
	{
		super(pX, pY, pTextureRegionName, pVertexBufferObjectManager);
	}

	/**
	 * @return the damage
	 */
	public float getDamage() {
		return damage;
	}

	/**
	 * @param damage the damage to set
	 */
	public void setDamage(float damage) {
		this.damage = damage;
	}

	/**
	 * @return the pzX
	 */
	public float getPzX() {
		return pzX;
	}

	/**
	 * @param pzX the pzX to set
	 */
	public void setPzX(float pzX) {
		this.pzX = pzX;
	}

	/**
	 * @return the pzY
	 */
	public float getPzY() {
		return pzY;
	}

	/**
	 * @param pzY the pzY to set
	 */
	public void setPzY(float pzY) {
		this.pzY = pzY;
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
	 * @return the bianhao
	 */
	public String getBianhao() {
		return bianhao;
	}

	/**
	 * @param bianhao the bianhao to set
	 */
	public void setBianhao(String bianhao) {
		this.bianhao = bianhao;
	}

	/**
	 * @return the chucu
	 */
	public float getChucu() {
		return chucu;
	}

	/**
	 * @param chucu the chucu to set
	 */
	public void setChucu(float chucu) {
		this.chucu = chucu;
	}

	/**
	 * @return the leixing
	 */
	public float getLeixing() {
		return leixing;
	}

	/**
	 * @param leixing the leixing to set
	 */
	public void setLeixing(float leixing) {
		this.leixing = leixing;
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

	/**
	 * @return the cantfire
	 */
	public float[] getCantfire() {
		// Returns the live array; writes through it change this shot directly.
		return cantfire;
	}

	/**
	 * @param cantfire the cantfire to set
	 */
	public void setCantfire(float[] cantfire) {
		// Stores the caller's array itself, so later changes the caller makes show up here.
		this.cantfire = cantfire;
	}

	/**
	 * @return the jizhong
	 */
	public float getJizhong() {
		return jizhong;
	}

	/**
	 * @param jizhong the jizhong to set
	 */
	public void setJizhong(float jizhong) {
		this.jizhong = jizhong;
	}

	/**
	 * @return the seq
	 */
	public SequenceEntityModifier getSeq() {
		return seq;
	}

	/**
	 * @param seq the seq to set
	 */
	public void setSeq(SequenceEntityModifier seq) {
		this.seq = seq;
	}

	/**
	 * @return the move
	 */
	public MoveModifier getMove() {
		return move;
	}

	/**
	 * @param move the move to set
	 */
	public void setMove(MoveModifier move) {
		this.move = move;
	}

	/**
	 * @return the al
	 */
	public AlphaModifier getAl() {
		return al;
	}

	/**
	 * @param al the al to set
	 */
	public void setAl(AlphaModifier al) {
		this.al = al;
	}

	/**
	 * @return the move1
	 */
	public MoveModifier getMove1() {
		return move1;
	}

	/**
	 * @param move1 the move1 to set
	 */
	public void setMove1(MoveModifier move1) {
		this.move1 = move1;
	}

	/**
	 * @return the ie
	 */
	public IEntityModifier.IEntityModifierListener getIe() {
		return ie;
	}

	/**
	 * @param ie the ie to set
	 */
	public void setIe(IEntityModifier.IEntityModifierListener ie) {
		this.ie = ie;
	}

	/**
	 * @return the sca
	 */
	public ScaleModifier getSca() {
		return sca;
	}

	/**
	 * @param sca the sca to set
	 */
	public void setSca(ScaleModifier sca) {
		this.sca = sca;
	}

	/**
	 * @return the pa
	 */
	public ParallelEntityModifier getPa() {
		return pa;
	}

	/**
	 * @param pa the pa to set
	 */
	public void setPa(ParallelEntityModifier pa) {
		this.pa = pa;
	}

	/**
	 * @return the ro
	 */
	public RotationModifier getRo() {
		return ro;
	}

	/**
	 * @param ro the ro to set
	 */
	public void setRo(RotationModifier ro) {
		this.ro = ro;
	}

	/**
	 * @return the ie2
	 */
	public IEntityModifier.IEntityModifierListener getIe2() {
		return ie2;
	}

	/**
	 * @param ie2 the ie2 to set
	 */
	public void setIe2(IEntityModifier.IEntityModifierListener ie2) {
		this.ie2 = ie2;
	}

	/**
	 * @return the pa2
	 */
	public ParallelEntityModifier getPa2() {
		return pa2;
	}

	/**
	 * @param pa2 the pa2 to set
	 */
	public void setPa2(ParallelEntityModifier pa2) {
		this.pa2 = pa2;
	}

	/**
	 * @return the ro2
	 */
	public RotationModifier getRo2() {
		return ro2;
	}

	/**
	 * @param ro2 the ro2 to set
	 */
	public void setRo2(RotationModifier ro2) {
		this.ro2 = ro2;
	}

	/**
	 * @return the seq2
	 */
	public SequenceEntityModifier getSeq2() {
		return seq2;
	}

	/**
	 * @param seq2 the seq2 to set
	 */
	public void setSeq2(SequenceEntityModifier seq2) {
		this.seq2 = seq2;
	}

	/**
	 * @return the sca2
	 */
	public ScaleModifier getSca2() {
		return sca2;
	}

	/**
	 * @param sca2 the sca2 to set
	 */
	public void setSca2(ScaleModifier sca2) {
		this.sca2 = sca2;
	}

	/**
	 * @return the sca3
	 */
	public ScaleModifier getSca3() {
		return sca3;
	}

	/**
	 * @param sca3 the sca3 to set
	 */
	public void setSca3(ScaleModifier sca3) {
		this.sca3 = sca3;
	}

	/**
	 * @return the loo
	 */
	public LoopEntityModifier getLoo() {
		return loo;
	}

	/**
	 * @param loo the loo to set
	 */
	public void setLoo(LoopEntityModifier loo) {
		this.loo = loo;
	}
	
}
