/*
 * Keeps a game aircraft's combat stats and moves the sprite on screen together with a health-bar
 * rectangle and, for bosses, a second sprite. Most members are plain values that other code reads
 * and writes through accessors; the behaviour sits in the movement methods. yidong first calls
 * stop to clear running modifiers on the sprite, the bar and kulou. It then picks a pattern by the
 * move field: a straight fall, a vertical approach to the moveto line, or an approach followed by
 * an endless left-right sweep. bianda and jitui play a short scale pulse or an upward push and
 * resume movement through yidong from their finish listeners. Modifiers and listeners are cached
 * in fields and reset on reuse, so xuetiao and, for bosses, kulou must be assigned before any
 * movement call.
 */
package lei;

import com.orange.entity.IEntity;
import com.orange.entity.modifier.IEntityModifier.IEntityModifierListener;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.MoveModifier;
import com.orange.entity.modifier.MoveXModifier;
import com.orange.entity.modifier.MoveYModifier;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.modifier.RotationModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.primitive.Rectangle;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.opengl.vbo.VertexBufferObjectManager;
import com.orange.util.modifier.IModifier;

import gameScene.GameScene;

import java.util.Random;

/**
 * An AnimatedSprite holding many numeric stats plus two companion entities, the health bar xuetiao
 * and, when boss is nonzero, kulou. Both are driven with matching modifiers so they move in step
 * with the sprite. Every movement duration taken from speedx or speedy is doubled while bingdong
 * is positive.
 */
public class Plane extends AnimatedSprite {

	//飞机是否死亡
	private boolean isDie = false;
	//开始的时候飞机没死
	private boolean panduan = true;
	//血量
	private float life;
	//摄像机x
	private float pzX;
	//摄像机y
	private float pzY;
	//飞机的名称
	private String name;
	// 飞机最大血量
	private float maxlife;
	// 血条
	private Rectangle xuetiao;
	// 血槽
	private AnimatedSprite xuecao;
	// 状态
	private String zhuangtai = "zhengchang";
	// 可以开火
	private boolean canFire = true;
	// 概率
	private float gailv;
	// 大招冷却值
	private float dazhaoCD;
	// 编号
	private float bianhao;
	
	// 加血状态
	private boolean jiaxue = false;
	//穿甲
	private float shanghai;
	
	//武器
	private Wuqi wuqi1;
	//武器
	private Wuqi wuqi2;
	//武器
	private Wuqi wuqi3;
	// 射速
	private float firetime;
	
	/**
	 * These three counters start at zero, and in this class they are only stored and returned by
	 * their accessors.
	 */
	private float atongji = 0;
	private float btongji = 0;
	private float ctongji = 0;
	// 掉落概率
	private float diaolv;
	
	// 雷达干扰
	private float bingdong = 0;
	// 汤环破甲
	private float tanghuan = 0;
	//武器4
	private Wuqi wuqi4;
	/**
	 * beidong1, beidong2, fire1CD and fire2CD are likewise only stored and returned through
	 * accessors here; no movement code reads them.
	 */
	private float beidong1;
	private float beidong2;
	private float fire1CD;
	private float fire2CD;
	//掉落武器的类型
	private float wuqileixing;
	//强化掉落概率
	private float qianghuadiaolv;
	//普攻射速
	private float firetime2;
	// 特技CD
	private float tejiCD;
	//闪避
	private float shanbi;
	//可以移动
	private boolean canmove = true;
	//修复
	private float xiufu;
	//腰害
	private float yaohai;
	//致命
	private float zhiming;
	//爆破
	private float baopo;
	//碎空
	private float shikong;
	//斌
	private float bin;
	// x轴速度
	private float speedx;
	// y轴速度
	private float speedy;
	//移动到
	private float moveto;
	// 移动方式
	private int move;
	//轮回
	private float lv;
	//无敌
	private boolean wudi = false;
	//判断是否该停止
	private boolean canstop = true;
	//骷髅
	private AnimatedSprite kulou;
	// boss
	private int boss = 0;
	//可强化的武器类型
	private float wuqileixing2;
	//掉落概率
	private float diaoluo = 0;
	
	/**
	 * Cached move modifiers, created on first use and re-armed with reset afterward. move1 to
	 * move3 serve two methods: xiaofeijiyidong uses them for the straight fall of the sprite, the
	 * bar and kulou. bossYiDong uses move1 for the sprite's descent, move2 for its first slide to
	 * the right edge and move3 as the leftward leg of its sweep.
	 */
	private MoveModifier move1;
	private MoveModifier move2;
	private MoveModifier move3;
	private MoveModifier move4;
	/**
	 * In bossYiDong, move5 to move8 are the bar's counterparts of move1 to move4, and move9 to
	 * move12 are kulou's.
	 */
	private MoveModifier move5;
	private MoveModifier move6;
	private MoveModifier move7;
	private MoveModifier move8;
	private MoveModifier move9;
	private MoveModifier move10;
	private MoveModifier move11;
	private MoveModifier move12;
	
	/**
	 * Finish listeners for bossYiDong's descent branch: ie, ie3 and ie5 start the slide to the
	 * right edge of the sprite, bar and kulou, and ie2, ie4 and ie6 then start the endless sweep.
	 * Each is built only once, so it keeps the xtimes and width captured when it was first
	 * created.
	 */
	private IEntityModifierListener ie;
	private IEntityModifierListener ie2;
	private IEntityModifierListener ie3;
	private IEntityModifierListener ie4;
	private IEntityModifierListener ie5;
	private IEntityModifierListener ie6;
	/**
	 * Sequences and loops paired with those listeners: seq, seq4 and seq7 wrap the descents, seq2,
	 * seq5 and seq8 the slides, and seq3, seq6 and seq9 one right-to-left-and-back sweep. loo,
	 * loo2 and loo3 repeat that sweep without end.
	 */
	private SequenceEntityModifier seq;
	private SequenceEntityModifier seq2;
	private SequenceEntityModifier seq3;
	private SequenceEntityModifier seq4;
	private SequenceEntityModifier seq5;
	private SequenceEntityModifier seq6;
	private SequenceEntityModifier seq7;
	private SequenceEntityModifier seq8;
	private SequenceEntityModifier seq9;
	private LoopEntityModifier loo;
	private LoopEntityModifier loo2;
	private LoopEntityModifier loo3;
	/**
	 * The three phases of bianda's pulse: grow to 1.2, hold, shrink back to 1.
	 */
	private ScaleModifier sca;
	private ScaleModifier sca2;
	private ScaleModifier sca3;
	/**
	 * pa, ro, siwansca and siwanie are not used by any method of this class; they are only stored
	 * and returned through accessors.
	 */
	private ParallelEntityModifier pa;
	private RotationModifier ro;
	private ScaleModifier siwansca;
	/**
	 * jitui's upward moves for the sprite, the bar and kulou; only houtui carries a finish
	 * listener, through houtuiseq.
	 */
	private MoveModifier houtui;
	private MoveModifier houtui2;
	private MoveModifier houtui3;
	private IEntityModifierListener siwanie;
	/**
	 * Listener and sequence cached by bianda; when the pulse ends they re-enable movement and call
	 * yidong.
	 */
	private IEntityModifierListener biandaie;
	private IEntityModifierListener houtuiie;
	private SequenceEntityModifier biandaseq;
	private SequenceEntityModifier houtuiseq;
	
	/**
	 * Only forwards to AnimatedSprite. xuetiao, kulou for bosses, move and the speed values must
	 * be set through setters before any movement method runs, because those methods use them
	 * without null checks.
	 */
	public Plane(float pX, float pY, String pTextureRegionName,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegionName, pVertexBufferObjectManager);
	}
	
	/**
	 * 飞机停止
	 */
	public void stop(){
		// When canstop is false nothing is cleared, so a following yidong or bianda adds its
		// modifiers on top of whatever is still running. kulou is only touched when boss is
		// nonzero, so it may stay null for ordinary planes.
		if(canstop){
			clearEntityModifiers();
			xuetiao.clearEntityModifiers();
			if(boss!=0){
				kulou.clearEntityModifiers();
			}
		}
	}
	
	/**
	 * Restarts movement from scratch: stop clears running modifiers first, so while canstop is
	 * true the new pattern does not stack on an earlier one. The move field picks the pattern;
	 * with any value other than 0, 1 or 2 the sprite is only stopped.
	 */
	public void yidong(){
		stop();
		switch (move) {
		case 0:
			xiaofeijiyidong();
			break;
		case 1:
			Bosschuxian();
			break;
		case 2:
			bossYiDong();
			break;

		default:
			break;
		}
	}
	
	/**
	 * 小飞机移动方式
	 */
	public void xiaofeijiyidong(){

		// speedy is used as the duration of the whole fall, not as a speed, so a larger value
		// means slower motion. A positive bingdong doubles it, halving the apparent speed.
		float time = speedy;
		if(bingdong>0){
			time = 2*speedy;
		}
		
		// Moves straight down by one HEIGNT plus the sprite's own height at fixed x. getMove1 is
		// reset, not created, so move1 (and move2, plus move3 for bosses) must already exist, set
		// through the setters or created by an earlier bossYiDong call.
		getMove1().reset(time,
				getX(), getX(), getY(),
				getY() + GameScene.HEIGNT + getHeight());
		registerEntityModifier(move1);
		
		// The bar snaps to 5 units below the sprite's bottom edge and travels the same distance,
		// HEIGNT + height, in the same time, so it stays attached during the fall. Example: sprite
		// y = 100 and height = 60 give a bar path from 165 to HEIGNT + 225.
		getMove2().reset(time, getX(),
				getX(), getY() + getHeight() + 5,
				getY() + GameScene.HEIGNT + getHeight() * 2 + 5);
		getXuetiao().registerEntityModifier(move2);
		
		// kulou rides 22 units above the bar, that is 17 units above the sprite's bottom edge,
		// with the same duration and distance.
		if(boss!=0){
			getMove3().reset(
					time, getX(), getX(),
					getY() + getHeight() + 5 - 22,
					getY() + GameScene.HEIGNT + getHeight() * 2 + 5
							- 22);
			getKulou().registerEntityModifier(move3);
		}
	}
	
	/**
	 * boss出现时移动方式
	 */
	public void Bosschuxian(){
		// Same duration rule as the fall: speedy, doubled while bingdong is positive.
		float time = speedy;
		if(bingdong>0){
			time = 2*speedy;
		}
		
		// Only vertical moves toward the moveto line. When y already equals moveto, no modifier is
		// registered and the sprite stays where it is.
		if(getY()<moveto){

			// From above, the duration scales with the remaining distance over height + moveto, so
			// a sprite starting at y = -height takes exactly time. Example: moveto = 100, height =
			// 50, y = -50 gives 150 / 150 * time = time; from y = 25 it takes half of that.
			registerEntityModifier(new MoveYModifier(
					(moveto-getY())/(getHeight()+moveto)*time,
					getY(), moveto));
			
			// The bar starts from its own current y, not the sprite's, and ends 5 units below the
			// sprite's final bottom edge; kulou ends 22 units above that.
			xuetiao.registerEntityModifier(new MoveYModifier(
					(moveto-getY())/(getHeight()+moveto)*time,
					xuetiao.getY(), getHeight()+moveto+5));
			
			if(getBoss()!=0){
				kulou.registerEntityModifier(new MoveYModifier(
						(moveto-getY())/(getHeight()+moveto)*time,
						kulou.getY(), getHeight()+moveto+5-22));
			}
			
		}else if(getY()>moveto){
			
			// From below, the distance is divided by a fixed 400 and multiplied by time. Example:
			// y = 500 with moveto = 100 takes exactly time, and y = 300 takes half.
			registerEntityModifier(new MoveYModifier(
					(getY()-moveto)/400*time,
					getY(), moveto));
			
			xuetiao.registerEntityModifier(new MoveYModifier(
					(getY()-moveto)/400*time,
					xuetiao.getY(), getHeight()+moveto+5));
			
			if(getBoss()!=0){
				kulou.registerEntityModifier(new MoveYModifier(
						(getY()-moveto)/400*time,
						kulou.getY(), getHeight()+moveto+5-22));
			}

		}
	
	}
	
	/**
	 * boss移动方式
	 */
	public void bossYiDong(){
		
		// width, xtimes and ytimes are copied into final locals so the anonymous listeners below
		// can capture them.
		final float width = getWidth();
		float timex = speedx;
		float timey = speedy;
		// A positive bingdong doubles both the sweep-leg duration and the vertical duration.
		if(bingdong>0){
			timex = speedx*2;
			timey = speedy*2;
		}
		final float xtimes = timex;
		final float ytimes = timey;
		
		// Three cases by the sprite's y against moveto. Above it, the sprite descends with cached
		// modifiers, then slides and sweeps. Below it, it rises with freshly built modifiers, then
		// slides and sweeps. Exactly on it, it sweeps at once in a random direction.
		if(getY()<moveto){
			
			if (move1 == null) {
				// Vertical-only descent to moveto, since fromX equals toX, timed like
				// Bosschuxian's approach from above.
				move1 = new MoveModifier(
						(moveto - getY()) / (getHeight() + moveto) * ytimes,
						getX(), getX(), getY(), moveto);
			} else {
				move1.reset((moveto - getY()) / (getHeight() + moveto)
						* ytimes, getX(), getX(), getY(), moveto);
			}
			
			if (ie == null) {
				// Runs when the descent in seq ends. It reads the sprite's own position through
				// the outer getX and getY, so the slide starts wherever the descent stopped.
				ie = new IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> modifier,
							IEntity entity) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> modifier, IEntity entity) {

						// ie2 fires when the slide to the right edge ends and starts the endless
						// sweep from there.
						if (ie2 == null) {
							ie2 = new IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> modifier,
										IEntity entity) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> modifier,
										IEntity entity) {

									if (move3 == null) {
										// One sweep leg from the right edge, WIDTH - width, to x =
										// 0 at fixed height, taking the full xtimes.
										move3 = new MoveModifier(
												xtimes,
												GameScene.WIDTH
														- width,
												0, getY(), getY());
									} else {
										move3.reset(
												xtimes,
												GameScene.WIDTH
														- width,
												0, getY(), getY());
									}

									// The return leg from x = 0 back to the right edge; together
									// with move3 it forms one round trip of 2 * xtimes.
									if (move4 == null) {
										move4 = new MoveModifier(
												xtimes,
												0,
												GameScene.WIDTH
														- width,
												getY(), getY());
									} else {
										move4.reset(
												xtimes,
												0,
												GameScene.WIDTH
														- width,
												getY(), getY());
									}

									// On reuse the existing sequence and loop are reset instead of
									// rebuilt. They still hold move3 and move4, which were just
									// reset with fresh values.
									if (seq3 == null) {
										seq3 = new SequenceEntityModifier(
												move3,
												move4);
									} else {
										seq3.reset();
									}

									if (loo == null) {
										loo = new LoopEntityModifier(
												seq3);
									} else {
										loo.reset();
									}

									registerEntityModifier(loo);
								}

							};
						}

						if (move2 == null) {
							// Slide to the right edge, timed by the share of the track still to
							// cover. Example: WIDTH - width = 400 and x = 200 give 0.5 * xtimes, x
							// = 0 gives the full xtimes, and a sprite already at the right edge
							// gets a zero-length move.
							move2 = new MoveModifier(
									xtimes * ((GameScene.WIDTH - width - getX()) / (GameScene.WIDTH - width)),
									getX(),
									GameScene.WIDTH - width,
									getY(),
									getY());
						} else {
							move2.reset(
									xtimes * ((GameScene.WIDTH - width - getX()) / (GameScene.WIDTH - width)),
									getX(),
									GameScene.WIDTH - width,
									getY(),
									getY());
						}

						if (seq2 == null) {
							// The sequence's listener is told when the whole sequence finishes, so
							// ie2 runs only after move2 completes.
							seq2 = new SequenceEntityModifier(ie2, move2);
						} else {
							seq2.reset();
						}

						registerEntityModifier(seq2);
					}
				};
			}

			// seq.reset also re-arms move1, which the sequence still holds, so the duration and
			// target set above take effect.
			if (seq == null) {
				seq = new SequenceEntityModifier(ie, move1);
			} else {
				seq.reset();
			}

			// The sprite, the bar and kulou each get their own chain with matching durations,
			// which keeps the three moving together.
			registerEntityModifier(seq);
			
			if (move5 == null) {
				// The bar's descent uses the sprite's duration formula but starts from the bar's
				// own position and ends 5 units below where the sprite's bottom edge will be.
				move5 = new MoveModifier(
						(moveto - getY()) / (getHeight() + moveto)
								* ytimes,
						xuetiao.getX(), xuetiao.getX(),
						xuetiao.getY(),
						getHeight() + moveto + 5);
			} else {
				move5.reset(
						(moveto - getY()) / (getHeight() + moveto)
								* ytimes,
						xuetiao.getX(), xuetiao.getX(),
						xuetiao.getY(),
						getHeight() + moveto + 5);
			}

			if (ie3 == null) {
				// Unlike ie, ie3 reads positions from its entity argument, which is the bar itself
				// because seq4 is registered on the bar.
				ie3 = new IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> modifier,
							IEntity entity) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> modifier,
							IEntity entity) {

						if (ie4 == null) {
							ie4 = new IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> modifier,
										IEntity entity) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> modifier,
										IEntity entity) {

									if (move7 == null) {
										// The same sweep legs as move3 and move4, applied at the
										// bar's current height.
										move7 = new MoveModifier(
												xtimes,
												GameScene.WIDTH
														- width,
												0,
												entity.getY(),
												entity.getY());
									} else {
										move7.reset(
												xtimes,
												GameScene.WIDTH
														- width,
												0,
												entity.getY(),
												entity.getY());
									}

									if (move8 == null) {
										move8 = new MoveModifier(
												xtimes,
												0,
												GameScene.WIDTH
														- width,
												entity.getY(),
												entity.getY());
									} else {
										move8.reset(
												xtimes,
												0,
												GameScene.WIDTH
														- width,
												entity.getY(),
												entity.getY());
									}

									if (seq6 == null) {
										seq6 = new SequenceEntityModifier(
												move7,
												move8);
									} else {
										seq6.reset();
									}

									if (loo2 == null) {
										loo2 = new LoopEntityModifier(
												seq6);
									} else {
										loo2.reset();
									}

									// loo2 repeats the bar's sweep without end.
									xuetiao.registerEntityModifier(loo2);
								}
							};
						}

						if (move6 == null) {
							move6 = new MoveModifier(
									xtimes * ((GameScene.WIDTH - width - entity.getX()) / (GameScene.WIDTH - width)),
									entity.getX(),
									GameScene.WIDTH - width,
									entity.getY(),
									entity.getY());
						} else {
							move6.reset(
									xtimes * ((GameScene.WIDTH - width - entity.getX()) / (GameScene.WIDTH - width)),
									entity.getX(),
									GameScene.WIDTH - width,
									entity.getY(),
									entity.getY());
						}

						if (seq5 == null) {
							seq5 = new SequenceEntityModifier(ie4, move6);
						} else {
							seq5.reset();
						}

						xuetiao.registerEntityModifier(seq5);
					}

				};
			}

			if (seq4 == null) {
				seq4 = new SequenceEntityModifier(ie3, move5);
			} else {
				seq4.reset();
			}

			xuetiao.registerEntityModifier(seq4);
			
			// For bosses, kulou gets the same descent, slide and sweep chain, ending 22 units
			// above the bar's target height.
			if(getBoss()!=0){
				if (move9 == null) {
					move9 = new MoveModifier(
							(moveto - getY()) / (getHeight() + moveto)
									* ytimes,
							kulou.getX(),
							kulou.getX(),
							kulou.getY(),
							getHeight() + moveto + 5 - 22);
				} else {
					move9.reset(
							(moveto - getY()) / (getHeight() + moveto)
									* ytimes,
							kulou.getX(),
							kulou.getX(),
							kulou.getY(),
							getHeight() + moveto + 5 - 22);
				}

				if (ie5 == null) {
					ie5 = new IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								IModifier<IEntity> modifier,
								IEntity entity) {

						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> modifier,
								IEntity entity) {

							if (ie6 == null) {
								ie6 = new IEntityModifierListener() {

									@Override
									public void onModifierStarted(
											IModifier<IEntity> modifier,
											IEntity entity) {

									}

									@Override
									public void onModifierFinished(
											IModifier<IEntity> modifier,
											IEntity entity) {

										if (move11 == null) {
											move11 = new MoveModifier(
													xtimes,
													GameScene.WIDTH
															- width,
													0,
													entity.getY(),
													entity.getY());
										} else {
											move11.reset(
													xtimes,
													GameScene.WIDTH
															- width,
													0,
													entity.getY(),
													entity.getY());
										}

										if (move12 == null) {
											move12 = new MoveModifier(
													xtimes,
													0,
													GameScene.WIDTH
															- width,
													entity.getY(),
													entity.getY());
										} else {
											move12.reset(
													xtimes,
													0,
													GameScene.WIDTH
															- width,
													entity.getY(),
													entity.getY());
										}

										if (seq9 == null) {
											seq9 = new SequenceEntityModifier(
													move11,
													move12);
										} else {
											seq9.reset();
										}

										if (loo3 == null) {
											loo3 = new LoopEntityModifier(
													seq9);
										} else {
											loo3.reset();
										}

										kulou.registerEntityModifier(loo3);
									}
								};
							}

							if (move10 == null) {
								move10 = new MoveModifier(
										xtimes * ((GameScene.WIDTH - width - entity.getX()) / (GameScene.WIDTH - width)),
									entity.getX(),
									GameScene.WIDTH - width,
									entity.getY(),
									entity.getY());
							} else {
								move10.reset(
										xtimes * ((GameScene.WIDTH - width - entity.getX()) / (GameScene.WIDTH - width)),
										entity.getX(),
										GameScene.WIDTH - width,
										entity.getY(),
										entity.getY());
							}

							if (seq8 == null) {
								seq8 = new SequenceEntityModifier(ie6,
										move10);
							} else {
								seq8.reset();
							}

							kulou.registerEntityModifier(seq8);
						}
					};
				}

				if (seq7 == null) {
					seq7 = new SequenceEntityModifier(ie5, move9);
				} else {
					seq7.reset();
				}

				kulou.registerEntityModifier(seq7);
			}
		}else if(getY()>moveto){
			
			// Below moveto, the modifiers are built fresh on every call instead of cached, with
			// the same timing rules: rise at (y - moveto) / 400 * ytimes, then slide right, then
			// loop.
			registerEntityModifier(new SequenceEntityModifier(
					new IEntityModifierListener() {
						@Override
						public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
								
						}
						// entity is the object this sequence runs on, so the nested slide starts
						// from its position after the rise.
						@Override
						public void onModifierFinished(IModifier<IEntity> modifier, final IEntity entity) {
							
							entity.registerEntityModifier(new SequenceEntityModifier(
									new IEntityModifierListener() {
										@Override
										public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
											
										}
										@Override
										public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
											
											
											// Endless sweep: right edge to 0, then 0 back to the
											// right edge, each leg taking xtimes.
											entity.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(xtimes,GameScene.WIDTH-width,0),new MoveXModifier(xtimes,0, GameScene.WIDTH-width))));
										}
										
									}, new MoveXModifier(xtimes*((GameScene.WIDTH-width-entity.getX())/(GameScene.WIDTH-width)), entity.getX(), GameScene.WIDTH-width)));
	
						}
			}, new MoveYModifier((getY()-moveto)/400*ytimes,getY(), moveto)));
			
			
			// The bar follows the same three stages; its rise ends 5 units below the sprite's
			// final bottom edge.
			xuetiao.registerEntityModifier(new SequenceEntityModifier(
					new IEntityModifierListener() {
						@Override
						public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
								
						}
						@Override
						public void onModifierFinished(IModifier<IEntity> modifier, final IEntity entity) {
							
							entity.registerEntityModifier(new SequenceEntityModifier(
									new IEntityModifierListener() {
										@Override
										public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
											
										}
										@Override
										public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
											
											
											entity.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(xtimes,GameScene.WIDTH-width,0),new MoveXModifier(xtimes,0, GameScene.WIDTH-width))));
										}
										
									}, new MoveXModifier(xtimes*((GameScene.WIDTH-width-entity.getX())/(GameScene.WIDTH-width)), entity.getX(), GameScene.WIDTH-width)));
	
						}
			}, new MoveYModifier((getY()-moveto)/400*ytimes,xuetiao.getY(), getHeight()+moveto+5)));
			
	
			// kulou repeats the pattern, rising to 22 units above the bar's target.
			if(getBoss()!=0){
				kulou.registerEntityModifier(new SequenceEntityModifier(
						new IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
								
							}
							@Override
							public void onModifierFinished(IModifier<IEntity> modifier, final IEntity entity) {
								
								entity.registerEntityModifier(new SequenceEntityModifier(
										new IEntityModifierListener() {
											@Override
											public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
												
											}
											@Override
											public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
												entity.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(xtimes,GameScene.WIDTH-width,0),new MoveXModifier(xtimes,0, GameScene.WIDTH-width))));
											}
											
										}, new MoveXModifier(xtimes*((GameScene.WIDTH-width-entity.getX())/(GameScene.WIDTH-width)), entity.getX(), GameScene.WIDTH-width)));
		
							}
				}, new MoveYModifier((getY()-moveto)/400*ytimes,kulou.getY(), getHeight()+moveto+5-22)));
			}
			
		}else {

			// Exactly at moveto there is no vertical stage. nextInt(2) picks whether the first
			// slide goes right (0) or left (1), each with equal chance.
			int sj = new Random().nextInt(2);
			
			if(sj==0){
				
				// Slide right with the remaining-distance timing, then loop right to left and
				// back.
				registerEntityModifier(new SequenceEntityModifier(
						new IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
								
							}
							@Override
							public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {

								entity.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(xtimes,GameScene.WIDTH-width,0),new MoveXModifier(xtimes,0, GameScene.WIDTH-width))));
							}
							
						}, new MoveXModifier((GameScene.WIDTH-width-getX())/(GameScene.WIDTH-width)*xtimes,getX(), GameScene.WIDTH-width)));
				
				
				
				// The bar's MoveX starts from the sprite's x, not its own, so the bar snaps
				// horizontally to the sprite when the slide begins.
				xuetiao.registerEntityModifier(new SequenceEntityModifier(
						new IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
								
							}
							@Override
							public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
								
								
								entity.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(xtimes,GameScene.WIDTH-width,0),new MoveXModifier(xtimes,0, GameScene.WIDTH-width))));
							}
							
						}, new MoveXModifier((GameScene.WIDTH-width-getX())/(GameScene.WIDTH-width)*xtimes,getX(), GameScene.WIDTH-width)));
				
					if(getBoss()!=0){
						
						kulou.registerEntityModifier(new SequenceEntityModifier(
								new IEntityModifierListener() {
									@Override
									public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
										
									}
									@Override
									public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
										
										
										entity.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(xtimes,GameScene.WIDTH-width,0),new MoveXModifier(xtimes,0, GameScene.WIDTH-width))));
									}
									
								}, new MoveXModifier((GameScene.WIDTH-width-getX())/(GameScene.WIDTH-width)*xtimes,getX(), GameScene.WIDTH-width)));
					}
			}else{
				// Leftward first: the duration is x over the track width times xtimes, so x = 100
				// on a 400-wide track takes 0.25 * xtimes. The loop that follows runs left to
				// right, then back.
				registerEntityModifier(new SequenceEntityModifier(
						new IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
								
							}
							@Override
							public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
								
								
								entity.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(xtimes,0,GameScene.WIDTH-width),new MoveXModifier(xtimes,GameScene.WIDTH-width, 0))));
							}
							
						}, new MoveXModifier(getX()/(GameScene.WIDTH-width)*xtimes,getX(),0)));
				
				// This clears the bar even when stop skipped it because canstop is false, or when
				// bossYiDong is called without yidong.
				xuetiao.clearEntityModifiers();
				
				xuetiao.registerEntityModifier(new SequenceEntityModifier(
						new IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
								
							}
							@Override
							public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
	
								
								
								entity.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(xtimes,0,GameScene.WIDTH-width),new MoveXModifier(xtimes,GameScene.WIDTH-width, 0))));
							}
							
						}, new MoveXModifier(getX()/(GameScene.WIDTH-width)*xtimes,getX(),0)));
					
					if(getBoss()!=0){
						
						kulou.registerEntityModifier(new SequenceEntityModifier(
								new IEntityModifierListener() {
									@Override
									public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) {
										
									}
									@Override
									public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) {
										
										
										
										entity.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(xtimes,0,GameScene.WIDTH-width),new MoveXModifier(xtimes,GameScene.WIDTH-width, 0))));
									}
									
								}, new MoveXModifier(getX()/(GameScene.WIDTH-width)*xtimes,getX(),0)));
					}
			}
			
		}
	

	}
	
	/**
	 * 变大
	 */
	public void bianda(){
		
		// stop halts the current movement so the sprite pulses in place; the bar and kulou get no
		// modifier during the pulse.
		stop();
		
		if(sca == null){
			// Both axes go from scale 1 to 1.2 over 0.2. The five-argument reset sets the x and y
			// ranges separately, with the same values.
			sca = new ScaleModifier(0.2f, 1, 1.2f);
		}else{
			sca.reset(0.2f, 1, 1.2f, 1, 1.2f);
		}
		
		// Holds 1.2 for 0.6, so the whole pulse lasts 0.2 + 0.6 + 0.2 = 1.0.
		if(sca2 == null){
			sca2 = new ScaleModifier(0.6f, 1.2f, 1.2f);
		}else{
			sca2.reset(0.6f, 1.2f, 1.2f, 1.2f, 1.2f);
		}
		
		if(sca3 == null){
			sca3 = new ScaleModifier(0.2f, 1.2f, 1);
		}else{
			sca3.reset(0.2f, 1.2f, 1, 1.2f, 1);
		}
		
		if(biandaie == null){
			biandaie = new IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> modifier,
						IEntity entity) {
					
				}
				
				// Casts entity to Plane, so this sequence may only run on a Plane. It re-enables
				// movement and restarts the pattern through yidong.
				@Override
				public void onModifierFinished(IModifier<IEntity> modifier,
						IEntity entity) {
					((Plane)entity).setCanmove(true);
					((Plane)entity).yidong();
				}

			};
		}
		
		// biandaseq keeps references to sca, sca2 and sca3, so resetting it re-arms the three
		// modifiers just reset above.
		if(biandaseq == null){
			biandaseq = new SequenceEntityModifier(biandaie,sca,sca2,sca3);
		}else{
			biandaseq.reset();
		}

		registerEntityModifier(biandaseq);

	}
	
	/**
	 * 击退
	 * @param juli
	 */
	public void jitui(float juli){
		
		// The push moves the sprite up by juli (y decreases) over 0.2 at fixed x; for example y =
		// 300 and juli = 40 end at y = 260. stop is not called, so movement modifiers already
		// running stay registered alongside it.
		if(houtui == null){
			houtui = new MoveModifier(0.2f,getX(), getX(),getY(),getY()-juli);
		}else{
			houtui.reset(0.2f,getX(), getX(),getY(),getY()-juli);
		}
		
		if(houtuiie == null){
			houtuiie = new IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> modifier,
						IEntity entity) {
					
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> modifier,
						IEntity entity) {
					
					// canstop goes back to true so the next yidong can clear modifiers again.
					canstop = true;
					// Movement resumes only while life is above zero and tanghuan is at most 1;
					// otherwise the sprite stays where the push left it.
					if( ((Plane)entity).getTanghuan()<=1 && ((Plane)entity).getLife()>0 ){
						((Plane)entity).yidong();
					}
					
				}

			};
		}
		
		if(houtuiseq == null){
			houtuiseq = new SequenceEntityModifier(houtuiie,houtui);
		}else{
			houtuiseq.reset();
		}

		registerEntityModifier(houtuiseq);
		
		// The bar and, for bosses, kulou are pushed by the same juli over the same 0.2 so they
		// stay aligned. They carry no listener, so only the sprite's finish can trigger yidong.
		if(houtui2 == null){
			houtui2 = new MoveModifier(0.2f,xuetiao.getX(), xuetiao.getX(),xuetiao.getY(),xuetiao.getY()-juli);
		}else{
			houtui2.reset(0.2f,xuetiao.getX(), xuetiao.getX(),xuetiao.getY(),xuetiao.getY()-juli);
		}

		xuetiao.registerEntityModifier(houtui2);

		if(boss!=0){

			if(houtui3 == null){
				houtui3 = new MoveModifier(0.2f,kulou.getX(), kulou.getX(),kulou.getY(),kulou.getY()-juli);
			}else{
				houtui3.reset(0.2f,kulou.getX(), kulou.getX(),kulou.getY(),kulou.getY()-juli);
			}

			kulou.registerEntityModifier(houtui3);
		}
		
	}
	
	public AnimatedSprite getXuecao() {
		return xuecao;
	}

	public void setXuecao(AnimatedSprite xuecao) {
		this.xuecao = xuecao;
	}

	public boolean isDie() {
		return isDie;
	}

	public void setDie(boolean isDie) {
		this.isDie = isDie;
	}

	/**
	 * Read by jitui's finish listener; a value at or below zero keeps movement from resuming.
	 */
	public float getLife() {
		return life;
	}

	public void setLife(float life) {
		this.life = life;
	}

	public float getPzX() {
		return pzX;
	}

	public void setPzX(float pzX) {
		this.pzX = pzX;
	}

	public float getPzY() {
		return pzY;
	}

	public void setPzY(float pzY) {
		this.pzY = pzY;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isPanduan() {
		return panduan;
	}

	public void setPanduan(boolean panduan) {
		this.panduan = panduan;
	}

	public float getMaxlife() {
		return maxlife;
	}

	public void setMaxlife(float maxlife) {
		this.maxlife = maxlife;
	}

	public Rectangle getXuetiao() {
		return xuetiao;
	}

	/**
	 * Must be called before any movement method, since stop, the movement patterns and jitui all
	 * use the bar without a null check.
	 */
	public void setXuetiao(Rectangle xuetiao) {
		this.xuetiao = xuetiao;
	}

	public String getZhuangtai() {
		return zhuangtai;
	}

	public void setZhuangtai(String zhuangtai) {
		this.zhuangtai = zhuangtai;
	}

	public boolean isCanFire() {
		return canFire;
	}

	public void setCanFire(boolean canFire) {
		this.canFire = canFire;
	}

	public float getGailv() {
		return gailv;
	}

	public void setGailv(float gailv) {
		this.gailv = gailv;
	}

	public float getDazhaoCD() {
		return dazhaoCD;
	}

	public void setDazhaoCD(float dazhaoCD) {
		this.dazhaoCD = dazhaoCD;
	}

	public float getBianhao() {
		return bianhao;
	}

	public void setBianhao(float bianhao) {
		this.bianhao = bianhao;
	}

	public boolean isJiaxue() {
		return jiaxue;
	}

	public void setJiaxue(boolean jiaxue) {
		this.jiaxue = jiaxue;
	}

	public float getShanghai() {
		return shanghai;
	}

	public void setShanghai(float shanghai) {
		this.shanghai = shanghai;
	}

	public Wuqi getWuqi1() {
		return wuqi1;
	}

	public void setWuqi1(Wuqi wuqi1) {
		this.wuqi1 = wuqi1;
	}

	public Wuqi getWuqi2() {
		return wuqi2;
	}

	public void setWuqi2(Wuqi wuqi2) {
		this.wuqi2 = wuqi2;
	}

	public Wuqi getWuqi3() {
		return wuqi3;
	}

	public void setWuqi3(Wuqi wuqi3) {
		this.wuqi3 = wuqi3;
	}

	public float getAtongji() {
		return atongji;
	}

	public void setAtongji(float atongji) {
		this.atongji = atongji;
	}

	public float getBtongji() {
		return btongji;
	}

	public void setBtongji(float btongji) {
		this.btongji = btongji;
	}

	public float getCtongji() {
		return ctongji;
	}

	public void setCtongji(float ctongji) {
		this.ctongji = ctongji;
	}

	public float getFiretime() {
		return firetime;
	}

	public void setFiretime(float firetime) {
		this.firetime = firetime;
	}

	/**
	 * Any positive value doubles every duration computed in xiaofeijiyidong, Bosschuxian and
	 * bossYiDong; zero or below leaves them unchanged.
	 */
	public float getBingdong() {
		return bingdong;
	}

	public void setBingdong(float bingdong) {
		this.bingdong = bingdong;
	}

	/**
	 * jitui resumes movement only while this is at most 1.
	 */
	public float getTanghuan() {
		return tanghuan;
	}

	public void setTanghuan(float tanghuan) {
		this.tanghuan = tanghuan;
	}

	public Wuqi getWuqi4() {
		return wuqi4;
	}

	public void setWuqi4(Wuqi wuqi4) {
		this.wuqi4 = wuqi4;
	}

	public float getFiretime2() {
		return firetime2;
	}

	public void setFiretime2(float firetime2) {
		this.firetime2 = firetime2;
	}

	public float getTejiCD() {
		return tejiCD;
	}

	public void setTejiCD(float tejiCD) {
		this.tejiCD = tejiCD;
	}

	public boolean isCanmove() {
		return canmove;
	}

	/**
	 * bianda's finish listener sets this to true; no method in this class reads it.
	 */
	public void setCanmove(boolean canmove) {
		this.canmove = canmove;
	}

	public float getShanbi() {
		return shanbi;
	}

	public void setShanbi(float shanbi) {
		this.shanbi = shanbi;
	}

	public float getXiufu() {
		return xiufu;
	}

	public void setXiufu(float xiufu) {
		this.xiufu = xiufu;
	}

	public float getYaohai() {
		return yaohai;
	}

	public void setYaohai(float yaohai) {
		this.yaohai = yaohai;
	}

	public float getZhiming() {
		return zhiming;
	}

	public void setZhiming(float zhiming) {
		this.zhiming = zhiming;
	}

	public float getBaopo() {
		return baopo;
	}

	public void setBaopo(float baopo) {
		this.baopo = baopo;
	}

	public float getBin() {
		return bin;
	}

	public void setBin(float bin) {
		this.bin = bin;
	}

	public float getShikong() {
		return shikong;
	}

	public void setShikong(float shikong) {
		this.shikong = shikong;
	}

	public float getSpeedx() {
		return speedx;
	}

	/**
	 * Used as the duration of one sweep leg in bossYiDong, so larger values mean slower sideways
	 * motion.
	 */
	public void setSpeedx(float speedx) {
		this.speedx = speedx;
	}

	public float getSpeedy() {
		return speedy;
	}

	/**
	 * Used as the base duration of vertical moves, so larger values are slower.
	 */
	public void setSpeedy(float speedy) {
		this.speedy = speedy;
	}

	public float getMoveto() {
		return moveto;
	}

	/**
	 * Target y for Bosschuxian and bossYiDong; it also appears in the descent-duration divisor
	 * height + moveto.
	 */
	public void setMoveto(float moveto) {
		this.moveto = moveto;
	}

	public int getMove() {
		return move;
	}

	/**
	 * Selects yidong's pattern: 0 for the fall, 1 for the approach to moveto, 2 for the approach
	 * followed by the sweep.
	 */
	public void setMove(int move) {
		this.move = move;
	}

	public float getLv() {
		return lv;
	}

	public void setLv(float lv) {
		this.lv = lv;
	}

	public float getBeidong1() {
		return beidong1;
	}

	public void setBeidong1(float beidong1) {
		this.beidong1 = beidong1;
	}

	public float getBeidong2() {
		return beidong2;
	}

	public void setBeidong2(float beidong2) {
		this.beidong2 = beidong2;
	}

	public float getFire1CD() {
		return fire1CD;
	}

	public void setFire1CD(float fire1cd) {
		fire1CD = fire1cd;
	}

	public float getFire2CD() {
		return fire2CD;
	}

	public void setFire2CD(float fire2cd) {
		fire2CD = fire2cd;
	}

	public float getWuqileixing() {
		return wuqileixing;
	}

	public void setWuqileixing(float wuqileixing) {
		this.wuqileixing = wuqileixing;
	}

	public float getDiaolv() {
		return diaolv;
	}

	public void setDiaolv(float diaolv) {
		this.diaolv = diaolv;
	}

	public float getQianghuadiaolv() {
		return qianghuadiaolv;
	}

	public void setQianghuadiaolv(float qianghuadiaolv) {
		this.qianghuadiaolv = qianghuadiaolv;
	}

	public float getWuqileixing2() {
		return wuqileixing2;
	}

	public void setWuqileixing2(float wuqileixing2) {
		this.wuqileixing2 = wuqileixing2;
	}

	public boolean isWudi() {
		return wudi;
	}

	public void setWudi(boolean wudi) {
		this.wudi = wudi;
	}

	public AnimatedSprite getKulou() {
		return kulou;
	}

	/**
	 * Required whenever boss is nonzero; ordinary planes may leave it null.
	 */
	public void setKulou(AnimatedSprite kulou) {
		this.kulou = kulou;
	}

	public int getBoss() {
		return boss;
	}

	/**
	 * Any nonzero value makes stop, the movement patterns and jitui also drive kulou.
	 */
	public void setBoss(int boss) {
		this.boss = boss;
	}

	public float getDiaoluo() {
		return diaoluo;
	}

	public void setDiaoluo(float diaoluo) {
		this.diaoluo = diaoluo;
	}

	/**
	 * xiaofeijiyidong resets the returned modifier directly, so it must not be null when that
	 * method runs.
	 */
	public MoveModifier getMove1() {
		return move1;
	}

	public void setMove1(MoveModifier move1) {
		this.move1 = move1;
	}

	public MoveModifier getMove2() {
		return move2;
	}

	public void setMove2(MoveModifier move2) {
		this.move2 = move2;
	}

	public MoveModifier getMove3() {
		return move3;
	}

	public void setMove3(MoveModifier move3) {
		this.move3 = move3;
	}

	public IEntityModifierListener getIe() {
		return ie;
	}

	public void setIe(IEntityModifierListener ie) {
		this.ie = ie;
	}

	public IEntityModifierListener getIe2() {
		return ie2;
	}

	public void setIe2(IEntityModifierListener ie2) {
		this.ie2 = ie2;
	}

	/**
	 * A sequence or modifier set from outside is used by the next bossYiDong call, which resets
	 * rather than rebuilds cached objects that are not null.
	 */
	public SequenceEntityModifier getSeq() {
		return seq;
	}

	public void setSeq(SequenceEntityModifier seq) {
		this.seq = seq;
	}

	public SequenceEntityModifier getSeq2() {
		return seq2;
	}

	public void setSeq2(SequenceEntityModifier seq2) {
		this.seq2 = seq2;
	}

	public LoopEntityModifier getLoo() {
		return loo;
	}

	public void setLoo(LoopEntityModifier loo) {
		this.loo = loo;
	}

	public SequenceEntityModifier getSeq3() {
		return seq3;
	}

	public void setSeq3(SequenceEntityModifier seq3) {
		this.seq3 = seq3;
	}

	public MoveModifier getMove4() {
		return move4;
	}

	public void setMove4(MoveModifier move4) {
		this.move4 = move4;
	}

	public boolean isCanstop() {
		return canstop;
	}

	/**
	 * false makes stop do nothing, so modifiers from earlier patterns keep running; jitui's finish
	 * listener sets it back to true.
	 */
	public void setCanstop(boolean canstop) {
		this.canstop = canstop;
	}

	public ScaleModifier getSca() {
		return sca;
	}

	public void setSca(ScaleModifier sca) {
		this.sca = sca;
	}

	public ParallelEntityModifier getPa() {
		return pa;
	}

	public void setPa(ParallelEntityModifier pa) {
		this.pa = pa;
	}

	public RotationModifier getRo() {
		return ro;
	}

	public void setRo(RotationModifier ro) {
		this.ro = ro;
	}

	public ScaleModifier getSiwansca() {
		return siwansca;
	}

	public void setSiwansca(ScaleModifier siwansca) {
		this.siwansca = siwansca;
	}

	public IEntityModifierListener getSiwanie() {
		return siwanie;
	}

	public void setSiwanie(IEntityModifierListener siwanie) {
		this.siwanie = siwanie;
	}
	
}
