/*
 * Holds a set of entity modifiers and one modifier listener on an animated sprite, so other code
 * can build them once and fetch them later through getters. Each setter only assigns its field and
 * never registers the modifier on the sprite, so storing a modifier does not start any animation.
 * Each getter returns null until its setter has been called.
 */
package lei;

import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.MoveModifier;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.opengl.vbo.VertexBufferObjectManager;

public class jingling extends AnimatedSprite{

	/**
	 * Two move modifiers, reached through getMove and getMove2.
	 */
	private MoveModifier move;
	private MoveModifier move2;
	/**
	 * The four alpha modifiers map in order to getAl, getAl2, getAl3 and getAl4, so alphaC is the
	 * one returned by getAl3.
	 */
	private AlphaModifier alphaA;
	private AlphaModifier alphaB;
	private AlphaModifier alphaC;
	private AlphaModifier alphaD;
	/**
	 * Composite modifiers are stored as given; nothing here checks that they were built from the
	 * modifiers held in the other fields.
	 */
	private ParallelEntityModifier parallel;
	private SequenceEntityModifier seq;
	private SequenceEntityModifier seq2;
	/**
	 * Loop modifiers, exposed as getLoo and getLoo2.
	 */
	private LoopEntityModifier loopA;
	private LoopEntityModifier loopB;
	/**
	 * The listener is kept only as a reference behind getIe and setIe; this class never attaches
	 * it to any modifier.
	 */
	private IEntityModifier.IEntityModifierListener listener;
	/**
	 * The five scale modifiers map in order to getSca through getSca5, with scaleA behind getSca
	 * rather than a getSca1.
	 */
	private ScaleModifier scaleA;
	private ScaleModifier scaleB;
	private ScaleModifier scaleC;
	private ScaleModifier scaleD;
	private ScaleModifier scaleE;

	
	
	/**
	 * Position and texture region name go straight to the AnimatedSprite constructor; every
	 * modifier field starts null.
	 */
	public jingling(float pX, float pY, String pTextureRegionName,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegionName, pVertexBufferObjectManager);
	}


	public MoveModifier getMove() {
		return move;
	}


	public void setMove(MoveModifier move) {
		this.move = move;
	}


	public MoveModifier getMove2() {
		return move2;
	}


	public void setMove2(MoveModifier move2) {
		this.move2 = move2;
	}


	/**
	 * Returns alphaA; accessor names drop the field's letter, so match them to fields by order.
	 */
	public AlphaModifier getAl() {
		return alphaA;
	}


	public void setAl(AlphaModifier alphaA) {
		this.alphaA = alphaA;
	}


	public AlphaModifier getAl2() {
		return alphaB;
	}


	public void setAl2(AlphaModifier alphaB) {
		this.alphaB = alphaB;
	}


	public AlphaModifier getAl3() {
		return alphaC;
	}


	public void setAl3(AlphaModifier alphaC) {
		this.alphaC = alphaC;
	}


	public AlphaModifier getAl4() {
		return alphaD;
	}


	public void setAl4(AlphaModifier alphaD) {
		this.alphaD = alphaD;
	}



	public SequenceEntityModifier getSeq() {
		return seq;
	}


	public void setSeq(SequenceEntityModifier seq) {
		this.seq = seq;
	}


	public IEntityModifier.IEntityModifierListener getIe() {
		return listener;
	}


	public void setIe(IEntityModifier.IEntityModifierListener listener) {
		this.listener = listener;
	}


	public ScaleModifier getSca() {
		return scaleA;
	}


	public void setSca(ScaleModifier scaleA) {
		this.scaleA = scaleA;
	}


	public ParallelEntityModifier getPa() {
		return parallel;
	}


	public void setPa(ParallelEntityModifier parallel) {
		this.parallel = parallel;
	}


	public ScaleModifier getSca2() {
		return scaleB;
	}


	public void setSca2(ScaleModifier scaleB) {
		this.scaleB = scaleB;
	}


	public ScaleModifier getSca3() {
		return scaleC;
	}


	public void setSca3(ScaleModifier scaleC) {
		this.scaleC = scaleC;
	}


	public ScaleModifier getSca4() {
		return scaleD;
	}


	public void setSca4(ScaleModifier scaleD) {
		this.scaleD = scaleD;
	}


	public ScaleModifier getSca5() {
		return scaleE;
	}


	public void setSca5(ScaleModifier scaleE) {
		this.scaleE = scaleE;
	}


	public SequenceEntityModifier getSeq2() {
		return seq2;
	}


	public void setSeq2(SequenceEntityModifier seq2) {
		this.seq2 = seq2;
	}


	public LoopEntityModifier getLoo() {
		return loopA;
	}


	public void setLoo(LoopEntityModifier loopA) {
		this.loopA = loopA;
	}


	/**
	 * Returns loopB; like each setter here, setLoo2 replaces any earlier value without stopping
	 * it.
	 */
	public LoopEntityModifier getLoo2() {
		return loopB;
	}


	public void setLoo2(LoopEntityModifier loopB) {
		this.loopB = loopB;
	}

}
