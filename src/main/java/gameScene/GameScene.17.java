package gameScene;
import com.orange.entity.IEntity;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier.IEntityModifierListener;
import com.orange.entity.modifier.LoopEntityModifier;
import com.orange.entity.modifier.MoveModifier;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.modifier.RotationModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.text.Text;
import com.orange.util.adt.pool.GenericPool;
import com.orange.util.modifier.IModifier;
import java.util.ArrayList;

import lei.Fire;
import lei.Plane;
import lei.Wuqi;
import lei.jingling;

/**
 * Match scene that owns the pools and single reusable sprites used while a match runs.
 * creatzidanpool builds them from zhuwuqi, the five planes in chuzhanfeijiList, guanka and
 * zongxingshu. Every finish callback below reads its pool field, wangzhe and isyulan when it runs,
 * not when it was created. If creatzidanpool runs again, items recycled afterwards go into the
 * newly built pools.
 */
public class GameScene extends MatchScene {
	/**
	 * Read when a pooled laser finishes. While it is true, every such laser goes to yulan2pool,
	 * whichever slot it came from.
	 */
	private boolean isyulan = false;
	private Wuqi zhuwuqi;
	private ArrayList<Plane> chuzhanfeijiList;
	/**
	 * xingup, feijijuanup and linshishengyu are raised by the pickup callbacks below, by 1 each,
	 * or by 2 while wangzhe is set. They are shown through scoretext, feijijuantext and
	 * qianghuadiantext, so those Text fields must exist before any pickup finishes.
	 */
	private int xingup, feijijuanup, linshishengyu, zongxingshu, guanka;
	private jingling baozou;
	private Fire dizhadan, maichong, dizhadanbz, wudiguanghuang;
	private Text scoretext, feijijuantext, qianghuadiantext;
	/**
	 * Doubles each pickup count at the moment the pickup's modifier finishes. Changing it
	 * mid-flight affects items already on screen.
	 */
	private boolean wangzhe;
	private ArrayList<Fire> jiguangList, daojulist;
	/**
	 * Static, so it is shared by every GameScene. The dijiguang finish callback moves items to
	 * HEIGNT + 20, so it must be set before the first such laser finishes. Left at 0, it sends
	 * them to y = 20.
	 */
	public static float HEIGNT;
	private GenericPool<Fire> dijiqiang, dijiguang, yulan2pool, dixing,
			diheidong, feijijuanpool, qianghuadianpool, zhiliaopool, yier, erer,
			saner, sier, wuer, zhuwuqipool;
	private GenericPool<jingling> dizidanbz, baoza, shanbipool, baopopool,
			bingdongpool, shikongpool, busipool, maichongpool, xingxingpool,
			fuhuopool, x50pool, zhuwuqibzpool, yierbz, ererbz, sanerbz, sierbz,
			wuerbz;

	/**
	 * Builds every pool and effect sprite for the match. Preconditions: zhuwuqi and its name are
	 * non-null, and chuzhanfeijiList holds at least five planes, each with a non-null getWuqi3()
	 * and name; otherwise a NullPointerException or IndexOutOfBoundsException is thrown.
	 * zongxingshu and guanka must already hold their final values, since they are read only here.
	 * Pools behind a zongxingshu or weapon check keep their earlier value, null on a fresh scene,
	 * when the check fails.
	 */
	public void creatzidanpool() {
		// -----------------------治疗弹-------------------------------
		zhiliaopool = new GenericPool<Fire>(5) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire zhiliao = new Fire(0, 0, "zhiliaoqiu",
						getVertexBufferObjectManager());
				// Ignoring updates stops the entity's onUpdate, and with it its modifiers, so an
				// idle pooled item does nothing. Whoever takes an item must call
				// setIgnoreUpdate(false), or its modifiers will never advance. Every pool here
				// sets it on allocation and again on recycle.
				zhiliao.setIgnoreUpdate(true);
				zhiliao.setPzX(22);
				zhiliao.setPzY(22);
				zhiliao.setName("zhiliao");
				zhiliao.animate(100);
				zhiliao.setScale(0.5f);
				// All modifiers are built with zero duration and values. They live with the pooled
				// item and are shared by its sequences, so they are reused from one use to the
				// next, not recreated.
				zhiliao.setMove(new MoveModifier(0, 0, 0, 0, 0));
				zhiliao.setSca(new ScaleModifier(0, 0, 0));
				zhiliao.setAl(new AlphaModifier(0, 0, 0));
				zhiliao.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Removes the head of daojulist rather than this item. That is right only
						// while pickups finish their Seq in the order they were added, and an
						// empty list throws IndexOutOfBoundsException. Seq2's finish below does
						// not touch daojulist.
						daojulist.remove(0);
						// Detach comes before recycle, so an item in the pool is never still
						// attached to the scene.
						pItem.detachSelf();
						// Back to the 0.5 scale it had at allocation, so the next obtainPoolItem
						// gets the same starting state.
						pItem.setScale(0.5f);
						pItem.setIgnoreUpdate(true);
						zhiliaopool.recyclePoolItem((Fire) pItem);
					}
				});
				zhiliao.setIe2(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Seq2 changes scale and fades alpha, so both go back to their allocation
						// values, and the animation started at allocation is started again before
						// reuse.
						pItem.setScale(0.5f);
						pItem.setAlpha(1f);
						((Fire) pItem).animate(100);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						zhiliaopool.recyclePoolItem((Fire) pItem);
					}
				});
				// The listener is the first argument, so onModifierFinished runs once, after the
				// move. Seq is the exit path that drops an entry from daojulist; Seq2 below
				// recycles without it. Both sequences hold the exact modifier objects set above,
				// so passing a new modifier to a setter later would not reach them; change values
				// through reset on these instances.
				zhiliao.setSeq(new SequenceEntityModifier(zhiliao.getIe(),
						zhiliao.getMove()));
				// Second exit path: the listener runs after scale and then alpha. Because those
				// change scale and alpha, the callback restores both before recycling.
				zhiliao.setSeq2(new SequenceEntityModifier(zhiliao.getIe2(),
						zhiliao.getSca(), zhiliao.getAl()));
				return zhiliao;
			}
		};
		xingxingpool = new GenericPool<jingling>(40) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling xingxing = new jingling(0, 0, "xingxing",
						getVertexBufferObjectManager());
				xingxing.setIgnoreUpdate(true);
				xingxing.setMove(new MoveModifier(0, 0, 0, 0, 0));
				xingxing.setSca(new ScaleModifier(0, 0, 0));
				xingxing.setSca2(new ScaleModifier(0, 0, 0));
				xingxing.setSca3(new ScaleModifier(0, 0, 0));
				xingxing.setSca4(new ScaleModifier(0, 0, 0));
				xingxing.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						// With wangzhe set, each finished star adds 2 instead of 1: xingup 10
						// becomes 12, and 11 without it.
						if (wangzhe) {
							xingup++;
						}
						xingup++;
						scoretext.setText(xingup + "");
						// Items come from allocation at scale 1 and the Sca modifiers change it,
						// so it is put back to 1 before reuse.
						pItem.setScale(1f);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						xingxingpool.recyclePoolItem((jingling) pItem);
					}
				});
				// The listener comes first, so the score rises only after all four scale steps and
				// the move have finished.
				xingxing.setSeq(new SequenceEntityModifier(xingxing.getIe(),
						xingxing.getSca(), xingxing.getSca2(),
						xingxing.getSca3(), xingxing.getMove(),
						xingxing.getSca4()));
				return xingxing;
			}
		};
		feijijuanpool = new GenericPool<Fire>(10) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire feijijuan = new Fire(0, 0, "feijijuan",
						getVertexBufferObjectManager());
				feijijuan.setIgnoreUpdate(true);
				feijijuan.animate(100);
				feijijuan.setScale(0.5f);
				feijijuan.setPzX(20);
				feijijuan.setPzY(20);
				feijijuan.setName("feijijuan");
				feijijuan.setMove(new MoveModifier(0, 0, 0, 0, 0));
				feijijuan.setSca(new ScaleModifier(0, 0, 0));
				feijijuan.setSca2(new ScaleModifier(0, 0, 0));
				feijijuan.setSca3(new ScaleModifier(0, 0, 0));
				feijijuan.setMove1(new MoveModifier(0, 0, 0, 0, 0));
				feijijuan.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Same head-of-list removal as the heal pickup. It assumes pickups finish
						// Seq in insertion order, and it fails on an empty daojulist.
						daojulist.remove(0);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						feijijuanpool.recyclePoolItem((Fire) pItem);
					}
				});
				feijijuan.setIe2(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// With wangzhe set, each pickup adds 2: feijijuanup 3 becomes 5, and 4
						// without it. Only Seq2's finish counts; Seq's finish removes from
						// daojulist instead.
						if (wangzhe) {
							feijijuanup++;
						}
						feijijuanup++;
						feijijuantext.setText(feijijuanup + "");
						pItem.setScale(0.5f);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						feijijuanpool.recyclePoolItem((Fire) pItem);
					}
				});
				feijijuan.setSeq(new SequenceEntityModifier(feijijuan.getIe(),
						feijijuan.getMove()));
				// Seq2 runs scale, scale, move, scale in order and counts the pickup at the end.
				feijijuan.setSeq2(new SequenceEntityModifier(feijijuan.getIe2(), feijijuan
						.getSca(), feijijuan.getSca2(), feijijuan.getMove1(),
						feijijuan.getSca3()));
				return feijijuan;
			}
		};
		qianghuadianpool = new GenericPool<Fire>(20) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire qianghuadian = new Fire(0, 0, "qianghuadian",
						getVertexBufferObjectManager());
				qianghuadian.setIgnoreUpdate(true);
				qianghuadian.animate(100);
				qianghuadian.setScale(0.5f);
				qianghuadian.setPzX(20);
				qianghuadian.setPzY(20);
				qianghuadian.setName("qianghuadian");
				qianghuadian.setMove1(new MoveModifier(0, 0, 0, 0, 0));
				qianghuadian.setMove(new MoveModifier(0, 0, 0, 0, 0));
				qianghuadian.setSca(new ScaleModifier(0, 0, 0));
				qianghuadian.setSca2(new ScaleModifier(0, 0, 0));
				qianghuadian.setSca3(new ScaleModifier(0, 0, 0));
				qianghuadian.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Same head-of-list removal from daojulist; insertion order and a
						// non-empty list are required.
						daojulist.remove(0);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						qianghuadianpool.recyclePoolItem((Fire) pItem);
					}
				});
				qianghuadian.setIe2(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// With wangzhe set, linshishengyu rises by 2 per pickup, for example 7 to
						// 9, and by 1 otherwise.
						if (wangzhe) {
							linshishengyu++;
						}
						linshishengyu++;
						qianghuadiantext.setText(linshishengyu + "");
						pItem.setScale(0.5f);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						qianghuadianpool.recyclePoolItem((Fire) pItem);
					}
				});
				qianghuadian.setSeq(new SequenceEntityModifier(qianghuadian.getIe(), qianghuadian
						.getMove()));
				// Same two-exit layout as the other pickups: only this sequence's finish counts
				// toward linshishengyu.
				qianghuadian.setSeq2(new SequenceEntityModifier(qianghuadian.getIe2(),
						qianghuadian.getSca(), qianghuadian.getSca2(), qianghuadian
								.getMove1(), qianghuadian.getSca3()));
				return qianghuadian;
			}
		};
		// A single instance, not pooled. Only one baozou sequence can be shown at a time, and
		// starting it again reuses the same modifier objects.
		baozou = new jingling(0, 0, "baozou", this.getVertexBufferObjectManager());
		baozou.setIgnoreUpdate(true);
		baozou.setMove(new MoveModifier(0, 0, 0, 0, 0));
		baozou.setMove2(new MoveModifier(0, 0, 0, 0, 0));
		baozou.setAl(new AlphaModifier(0, 0, 0));
		baozou.setAl2(new AlphaModifier(0, 0, 0));
		baozou.setAl3(new AlphaModifier(0, 0, 0));
		baozou.setAl4(new AlphaModifier(0, 0, 0));
		baozou.setIe(new IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				pItem.detachSelf();
				pItem.setIgnoreUpdate(true);
			}
		});
		// Order matters: move in, four alpha steps, then move2. The listener only detaches and
		// parks the sprite; it does not reset alpha, so any later run depends on the alpha
		// modifiers' own start values.
		baozou.setSeq(new SequenceEntityModifier(baozou.getIe(), baozou.getMove(),
				baozou.getAl(), baozou.getAl2(), baozou.getAl3(), baozou.getAl4(),
				baozou.getMove2()));
		// Has no modifiers; it starts ignoring updates until a caller enables it.
		wudiguanghuang = new Fire(0, 0, "wudi",
				this.getVertexBufferObjectManager());
		wudiguanghuang.setIgnoreUpdate(true);
		wudiguanghuang.setPzX(90);
		wudiguanghuang.setPzY(90);
		dizhadan = new Fire(0, 0, "lei", this.getVertexBufferObjectManager());
		dizhadan.setIgnoreUpdate(true);
		dizhadan.setPzX(20);
		dizhadan.setPzY(25);
		dizhadan.setMove(new MoveModifier(0, 0, 0, 0, 0));
		dizhadan.setSca(new ScaleModifier(0, 0, 0));
		dizhadan.setSca2(new ScaleModifier(0, 0, 0));
		dizhadan.setSeq(new SequenceEntityModifier(dizhadan.getSca(),
				dizhadan.getSca2()));
		// The loop has no listener and no count, so it keeps repeating the two scale steps until
		// it is unregistered.
		dizhadan.setLoo(new LoopEntityModifier(dizhadan.getSeq()));
		// Not pooled. Its finish only parks the sprite, so the same instance serves every use.
		dizhadanbz = new Fire(0, 0, "zhadanbz", this.getVertexBufferObjectManager());
		dizhadanbz.setPzX(60);
		dizhadanbz.setPzY(60);
		dizhadanbz.setIgnoreUpdate(true);
		dizhadanbz.setSca(new ScaleModifier(0, 0, 0));
		dizhadanbz.setSca2(new ScaleModifier(0, 0, 0));
		dizhadanbz.setSca3(new ScaleModifier(0, 0, 0));
		dizhadanbz.setAl(new AlphaModifier(0, 0, 0));
		dizhadanbz.setIe(new IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				pItem.setIgnoreUpdate(true);
				pItem.detachSelf();
			}
		});
		// The listener comes first, so the sprite is detached after the three scale steps and the
		// alpha step have run in that order.
		dizhadanbz.setSeq(new SequenceEntityModifier(dizhadanbz.getIe(),
				dizhadanbz.getSca(), dizhadanbz.getSca2(), dizhadanbz.getSca3(),
				dizhadanbz.getAl()));
		// maichong exists only when zongxingshu is at least 21. Otherwise the field keeps its
		// earlier value, null on a fresh scene, and callers must not touch it.
		if (zongxingshu >= 21) {
			maichong = new Fire(-10, 0, "maichongbo",
					this.getVertexBufferObjectManager());
			maichong.setIgnoreUpdate(true);
			maichong.setPzX(240);
			maichong.setPzY(1);
			maichong.setMove(new MoveModifier(0, 0, 0, 0, 0));
			maichong.setAl(new AlphaModifier(0, 0, 0));
			maichong.setSca(new ScaleModifier(0, 0, 0));
			maichong.setIe(new IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					pItem.detachSelf();
					pItem.setIgnoreUpdate(true);
				}
			});
			maichong.setSeq(new SequenceEntityModifier(maichong.getIe(),
					maichong.getMove(), maichong.getSca(), maichong.getAl()));

		}
		// Used for the large explosion. The callback resets alpha and scale because Sca and Al
		// change them on every run.
		baoza = new GenericPool<jingling>(10) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling dabaoza = new jingling(0, 0, "dabaoza",
						getVertexBufferObjectManager());
				dabaoza.setIgnoreUpdate(true);
				dabaoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
				dabaoza.setAl(new AlphaModifier(0, 0, 0));
				dabaoza.setSca(new ScaleModifier(0, 0, 0));
				dabaoza.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setAlpha(1);
						pItem.setScale(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						baoza.recyclePoolItem((jingling) pItem);
					}
				});
				dabaoza.setSeq(new SequenceEntityModifier(dabaoza.getIe(), dabaoza
						.getSca(), dabaoza.getAl()));
				return dabaoza;
			}
		};
		// ----------------弹道池
		if (zhuwuqi.getName().equals("爆破弹")) {
			// The main weapon pools are chosen by exact name match. Any name not matching one of
			// the four checked falls through to the final branch. Both zhuwuqipool and
			// zhuwuqibzpool are always assigned by one of the branches.
			zhuwuqipool = new GenericPool<Fire>(35) {
				@Override
				protected Fire onAllocatePoolItem() {
					Fire huoqiu = new Fire(0, 0, "huoqiu",
							getVertexBufferObjectManager());
					huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
					huoqiu.setName("baopodan");
					huoqiu.setPzX(7);
					huoqiu.setPzY(30);
					huoqiu.setIgnoreUpdate(true);
					return huoqiu;
				}
			};
			zhuwuqibzpool = new GenericPool<jingling>(35) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling baoza = new jingling(0, 0, "daodanbaoza",
							getVertexBufferObjectManager());
					baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
					baoza.setAl(new AlphaModifier(0, 0, 0));
					baoza.setSca(new ScaleModifier(0, 0, 0));
					baoza.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setAlpha(1);
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							zhuwuqibzpool.recyclePoolItem((jingling) pItem);
						}
					});
					// The listener comes first, so recycling happens when the parallel modifier
					// finishes, not when the first of scale, alpha and move ends.
					baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
							baoza.getSca(), baoza.getAl(), baoza.getMove()));
					baoza.setIgnoreUpdate(true);
					return baoza;
				}
			};
		} else if (zhuwuqi.getName().equals("冰弹")) {
			zhuwuqipool = new GenericPool<Fire>(35) {
				@Override
				protected Fire onAllocatePoolItem() {
					Fire bingdan = new Fire(0, 0, "erhaozidan",
							getVertexBufferObjectManager());
					bingdan.setMove(new MoveModifier(0, 0, 0, 0, 0));
					bingdan.setName("bingdan");
					bingdan.setPzX(7);
					bingdan.setPzY(25);
					bingdan.setIgnoreUpdate(true);
					return bingdan;
				}
			};
			zhuwuqibzpool = new GenericPool<jingling>(35) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling bingbaoza = new jingling(0, 0, "bindanbaoza",
							getVertexBufferObjectManager());
					bingbaoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
					bingbaoza.setAl(new AlphaModifier(0, 0, 0));
					bingbaoza.setSca(new ScaleModifier(0, 0, 0));
					bingbaoza.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setAlpha(1);
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							zhuwuqibzpool.recyclePoolItem((jingling) pItem);
						}
					});
					bingbaoza.setPa(new ParallelEntityModifier(bingbaoza.getIe(),
							bingbaoza.getSca(), bingbaoza.getAl(), bingbaoza
									.getMove()));
					bingbaoza.setIgnoreUpdate(true);
					return bingbaoza;
				}
			};
		} else if (zhuwuqi.getName().equals("电击炮")) {
			zhuwuqipool = new GenericPool<Fire>(35) {
				@Override
				protected Fire onAllocatePoolItem() {
					Fire dianji = new Fire(0, 0, "dianji",
							getVertexBufferObjectManager());
					dianji.setMove(new MoveModifier(0, 0, 0, 0, 0));
					dianji.setName("dianjipao");
					dianji.setPzX(7);
					dianji.setPzY(25);
					dianji.setIgnoreUpdate(true);
					return dianji;
				}
			};
			// This branch preallocates 70 trace sprites, twice the 35 of the other weapon
			// branches.
			zhuwuqibzpool = new GenericPool<jingling>(70) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling dianjihen = new jingling(0, 0, "huahen",
							getVertexBufferObjectManager());
					dianjihen.setMove(new MoveModifier(0, 0, 0, 0, 0));
					dianjihen.setAl(new AlphaModifier(0, 0, 0));
					dianjihen.setSca(new ScaleModifier(0, 0, 0));
					dianjihen.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setAlpha(1);
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							zhuwuqibzpool.recyclePoolItem((jingling) pItem);
						}
					});
					dianjihen.setPa(new ParallelEntityModifier(dianjihen.getIe(),
							dianjihen.getSca(), dianjihen.getAl(), dianjihen
									.getMove()));
					dianjihen.setIgnoreUpdate(true);
					return dianjihen;
				}
			};
		} else if (zhuwuqi.getName().equals("吸能弹")) {
			zhuwuqipool = new GenericPool<Fire>(35) {
				@Override
				protected Fire onAllocatePoolItem() {
					Fire xinengdan = new Fire(0, 0, "xinengdan",
							getVertexBufferObjectManager());
					xinengdan.setMove(new MoveModifier(0, 0, 0, 0, 0));
					xinengdan.setName("xinengdan");
					xinengdan.setPzX(5);
					xinengdan.setPzY(20);
					xinengdan.setIgnoreUpdate(true);
					return xinengdan;
				}
			};
			zhuwuqibzpool = new GenericPool<jingling>(35) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling xinengbz = new jingling(0, 0, "xinengdanbz",
							getVertexBufferObjectManager());
					xinengbz.setMove(new MoveModifier(0, 0, 0, 0, 0));
					xinengbz.setAl(new AlphaModifier(0, 0, 0));
					xinengbz.setSca(new ScaleModifier(0, 0, 0));
					xinengbz.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setAlpha(1);
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							zhuwuqibzpool.recyclePoolItem((jingling) pItem);
						}
					});
					xinengbz.setPa(new ParallelEntityModifier(xinengbz.getIe(), xinengbz
							.getSca(), xinengbz.getAl(), xinengbz.getMove()));
					xinengbz.setIgnoreUpdate(true);
					return xinengbz;
				}
			};
		} else {
			zhuwuqipool = new GenericPool<Fire>(35) {
				@Override
				protected Fire onAllocatePoolItem() {
					Fire tanlan = new Fire(0, 0, "tanlandan",
							getVertexBufferObjectManager());
					tanlan.setMove(new MoveModifier(0, 0, 0, 0, 0));
					tanlan.setName("tanlandan");
					tanlan.setPzX(5);
					tanlan.setPzY(20);
					tanlan.setIgnoreUpdate(true);
					return tanlan;
				}
			};
			zhuwuqibzpool = new GenericPool<jingling>(35) {
				@Override
				protected jingling onAllocatePoolItem() {
					// Unlike the other main weapon explosions, this one has no alpha modifier, so
					// only scale is restored on recycle.
					jingling tanlanbz = new jingling(0, 0, "tanlandanbz",
							getVertexBufferObjectManager());
					tanlanbz.setMove(new MoveModifier(0, 0, 0, 0, 0));
					tanlanbz.setSca(new ScaleModifier(0, 0, 0));
					tanlanbz.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							zhuwuqibzpool.recyclePoolItem((jingling) pItem);
						}
					});
					tanlanbz.setPa(new ParallelEntityModifier(tanlanbz.getIe(),
							tanlanbz.getSca(), tanlanbz.getMove()));
					tanlanbz.setIgnoreUpdate(true);
					return tanlanbz;
				}
			};
		}
		// Slot i, from 0 to 4, maps to yier, erer, saner, sier and wuer and their bz pools. The
		// pool kind follows plane i's getWuqi3() name. The laser branch and the final branch
		// create no bz pool, so the matching bz field keeps its earlier value.
		for (int i = 0; i < 5; i++) {
			// Names are compared exactly; a name matching none of the four checked lands in the
			// final branch.
			if (chuzhanfeijiList.get(i).getWuqi3().getName().equals("火球")) {
				if (i == 0) {
					yier = new GenericPool<Fire>(15) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire huoqiu = new Fire(0, 0, "huoqiudan",
									getVertexBufferObjectManager());
							huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setMove1(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setSeq(new SequenceEntityModifier(
									huoqiu.getMove(), huoqiu.getMove1()));
							huoqiu.setName("huoqiu");
							huoqiu.setPzX(15);
							huoqiu.setPzY(15);
							huoqiu.setIgnoreUpdate(true);
							return huoqiu;
						}
					};
					yierbz = new GenericPool<jingling>(15) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "huoqiubaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									yierbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 1) {
					erer = new GenericPool<Fire>(15) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire huoqiu = new Fire(0, 0, "huoqiudan",
									getVertexBufferObjectManager());
							huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setMove1(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setSeq(new SequenceEntityModifier(
									huoqiu.getMove(), huoqiu.getMove1()));
							huoqiu.setName("huoqiu");
							huoqiu.setPzX(15);
							huoqiu.setPzY(15);
							huoqiu.setIgnoreUpdate(true);
							return huoqiu;
						}
					};
					ererbz = new GenericPool<jingling>(15) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "huoqiubaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									ererbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 2) {
					saner = new GenericPool<Fire>(15) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire huoqiu = new Fire(0, 0, "huoqiudan",
									getVertexBufferObjectManager());
							huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setMove1(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setSeq(new SequenceEntityModifier(
									huoqiu.getMove(), huoqiu.getMove1()));
							huoqiu.setName("huoqiu");
							huoqiu.setPzX(15);
							huoqiu.setPzY(15);
							huoqiu.setIgnoreUpdate(true);
							return huoqiu;
						}
					};
					sanerbz = new GenericPool<jingling>(15) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "huoqiubaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sanerbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 3) {
					sier = new GenericPool<Fire>(15) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire huoqiu = new Fire(0, 0, "huoqiudan",
									getVertexBufferObjectManager());
							huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setMove1(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setSeq(new SequenceEntityModifier(
									huoqiu.getMove(), huoqiu.getMove1()));
							huoqiu.setName("huoqiu");
							huoqiu.setPzX(15);
							huoqiu.setPzY(15);
							huoqiu.setIgnoreUpdate(true);
							return huoqiu;
						}
					};
					sierbz = new GenericPool<jingling>(15) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "huoqiubaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sierbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else {
					wuer = new GenericPool<Fire>(15) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire huoqiu = new Fire(0, 0, "huoqiudan",
									getVertexBufferObjectManager());
							huoqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setMove1(new MoveModifier(0, 0, 0, 0, 0));
							huoqiu.setSeq(new SequenceEntityModifier(
									huoqiu.getMove(), huoqiu.getMove1()));
							huoqiu.setName("huoqiu");
							huoqiu.setPzX(15);
							huoqiu.setPzY(15);
							huoqiu.setIgnoreUpdate(true);
							return huoqiu;
						}
					};
					wuerbz = new GenericPool<jingling>(15) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "huoqiubaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									wuerbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				}
			} else if (chuzhanfeijiList.get(i).getWuqi3().getName().equals("冰球")) {
				if (i == 0) {
					yier = new GenericPool<Fire>(18) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire bingqiu = new Fire(0, 0, "baofengdan",
									getVertexBufferObjectManager());
							bingqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							bingqiu.setAl(new AlphaModifier(0, 0, 0));
							bingqiu.setSeq(new SequenceEntityModifier(bingqiu.getAl(),
									bingqiu.getMove()));
							bingqiu.setName("bingqiu");
							bingqiu.setPzX(15);
							bingqiu.setPzY(15);
							bingqiu.setIgnoreUpdate(true);
							return bingqiu;
						}
					};
					yierbz = new GenericPool<jingling>(18) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "bindanbaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									yierbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 1) {
					erer = new GenericPool<Fire>(18) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire bingqiu = new Fire(0, 0, "baofengdan",
									getVertexBufferObjectManager());
							bingqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							bingqiu.setAl(new AlphaModifier(0, 0, 0));
							bingqiu.setSeq(new SequenceEntityModifier(bingqiu.getAl(),
									bingqiu.getMove()));
							bingqiu.setName("bingqiu");
							bingqiu.setPzX(15);
							bingqiu.setPzY(15);
							bingqiu.setIgnoreUpdate(true);
							return bingqiu;
						}
					};
					ererbz = new GenericPool<jingling>(18) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "bindanbaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									ererbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 2) {
					saner = new GenericPool<Fire>(18) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire bingqiu = new Fire(0, 0, "baofengdan",
									getVertexBufferObjectManager());
							bingqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							bingqiu.setAl(new AlphaModifier(0, 0, 0));
							bingqiu.setSeq(new SequenceEntityModifier(bingqiu.getAl(),
									bingqiu.getMove()));
							bingqiu.setName("bingqiu");
							bingqiu.setPzX(15);
							bingqiu.setPzY(15);
							bingqiu.setIgnoreUpdate(true);
							return bingqiu;
						}
					};
					sanerbz = new GenericPool<jingling>(18) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "bindanbaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sanerbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else if (i == 3) {
					sier = new GenericPool<Fire>(18) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire bingqiu = new Fire(0, 0, "baofengdan",
									getVertexBufferObjectManager());
							bingqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							bingqiu.setAl(new AlphaModifier(0, 0, 0));
							bingqiu.setSeq(new SequenceEntityModifier(bingqiu.getAl(),
									bingqiu.getMove()));
							bingqiu.setName("bingqiu");
							bingqiu.setPzX(15);
							bingqiu.setPzY(15);
							bingqiu.setIgnoreUpdate(true);
							return bingqiu;
						}
					};
					sierbz = new GenericPool<jingling>(18) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "bindanbaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sierbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				} else {
					wuer = new GenericPool<Fire>(18) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire bingqiu = new Fire(0, 0, "baofengdan",
									getVertexBufferObjectManager());
							bingqiu.setMove(new MoveModifier(0, 0, 0, 0, 0));
							bingqiu.setAl(new AlphaModifier(0, 0, 0));
							bingqiu.setSeq(new SequenceEntityModifier(bingqiu.getAl(),
									bingqiu.getMove()));
							bingqiu.setName("bingqiu");
							bingqiu.setPzX(15);
							bingqiu.setPzY(15);
							bingqiu.setIgnoreUpdate(true);
							return bingqiu;
						}
					};
					wuerbz = new GenericPool<jingling>(18) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling baoza = new jingling(0, 0, "bindanbaoza",
									getVertexBufferObjectManager());
							baoza.setMove(new MoveModifier(0, 0, 0, 0, 0));
							baoza.setAl(new AlphaModifier(0, 0, 0));
							baoza.setSca(new ScaleModifier(0, 0, 0));
							baoza.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.setScale(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									wuerbz.recyclePoolItem((jingling) pItem);
								}
							});
							baoza.setPa(new ParallelEntityModifier(baoza.getIe(),
									baoza.getSca(), baoza.getAl(), baoza.getMove()));
							baoza.setIgnoreUpdate(true);
							return baoza;
						}
					};
				}
			} else if (chuzhanfeijiList.get(i).getWuqi3().getName()
					.equals("激光炮")) {
				if (i == 0) {
					// Only two lasers are preallocated per slot. Their finish callbacks route them
					// by isyulan and chucu, not back to this pool.
					yier = new GenericPool<Fire>(2) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire jiguang = new Fire(0, 0, "jiguang",
									getVertexBufferObjectManager());
							jiguang.setSca(new ScaleModifier(0, 0, 0));
							jiguang.setAl(new AlphaModifier(0, 0, 0));
							jiguang.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									// The destination pool is picked when the laser finishes, not
									// from the pool it was taken from. With isyulan set it goes to
									// yulan2pool. Otherwise getChucu() 1 to 4 selects yier, erer,
									// saner or sier, and any other value, 0 included, selects
									// wuer. A laser whose chucu does not match its source slot
									// ends up in another slot's pool, and the chosen field must be
									// non-null.
									if (isyulan) {
										yulan2pool.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 1) {
										yier.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 2) {
										erer.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 3) {
										saner.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 4) {
										sier.recyclePoolItem(((Fire) pItem));
									} else {
										wuer.recyclePoolItem(((Fire) pItem));
									}
									// This removes the head of jiguangList, not this laser. It
									// stays in step only while lasers finish in the order they
									// were added, and an empty list throws
									// IndexOutOfBoundsException. It runs after the item is already
									// back in a pool.
									jiguangList.remove(0);
								}
							});
							// The listener comes first, so the laser is recycled and the head of
							// jiguangList is dropped only after scale and then alpha have run.
							jiguang.setSeq(new SequenceEntityModifier(jiguang.getIe(), jiguang
									.getSca(), jiguang.getAl()));
							jiguang.setName("jiguang");
							jiguang.setPzX(10);
							jiguang.setPzY(450);
							jiguang.setIgnoreUpdate(true);
							return jiguang;
						}
					};
				} else if (i == 1) {
					erer = new GenericPool<Fire>(2) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire jiguang = new Fire(0, 0, "jiguang",
									getVertexBufferObjectManager());
							jiguang.setSca(new ScaleModifier(0, 0, 0));
							jiguang.setAl(new AlphaModifier(0, 0, 0));
							jiguang.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									// Same routing as slot 0's laser: isyulan first, then chucu 1
									// to 4, else wuer. Which pool created the item does not
									// matter.
									if (isyulan) {
										yulan2pool.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 1) {
										yier.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 2) {
										erer.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 3) {
										saner.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 4) {
										sier.recyclePoolItem(((Fire) pItem));
									} else {
										wuer.recyclePoolItem(((Fire) pItem));
									}
									jiguangList.remove(0);
								}
							});
							jiguang.setSeq(new SequenceEntityModifier(jiguang.getIe(), jiguang
									.getSca(), jiguang.getAl()));
							jiguang.setName("jiguang");
							jiguang.setPzX(10);
							jiguang.setPzY(450);
							jiguang.setIgnoreUpdate(true);
							return jiguang;
						}
					};
				} else if (i == 2) {
					saner = new GenericPool<Fire>(2) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire jiguang = new Fire(0, 0, "jiguang",
									getVertexBufferObjectManager());
							jiguang.setSca(new ScaleModifier(0, 0, 0));
							jiguang.setAl(new AlphaModifier(0, 0, 0));
							jiguang.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									// Same routing by isyulan and chucu as the other laser slots;
									// chucu values outside 1 to 4 land in wuer.
									if (isyulan) {
										yulan2pool.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 1) {
										yier.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 2) {
										erer.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 3) {
										saner.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 4) {
										sier.recyclePoolItem(((Fire) pItem));
									} else {
										wuer.recyclePoolItem(((Fire) pItem));
									}
									jiguangList.remove(0);
								}
							});
							jiguang.setSeq(new SequenceEntityModifier(jiguang.getIe(), jiguang
									.getSca(), jiguang.getAl()));
							jiguang.setName("jiguang");
							jiguang.setPzX(10);
							jiguang.setPzY(450);
							jiguang.setIgnoreUpdate(true);
							return jiguang;
						}
					};
				} else if (i == 3) {
					sier = new GenericPool<Fire>(2) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire jiguang = new Fire(0, 0, "jiguang",
									getVertexBufferObjectManager());
							jiguang.setSca(new ScaleModifier(0, 0, 0));
							jiguang.setAl(new AlphaModifier(0, 0, 0));
							jiguang.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									// Same routing by isyulan and chucu as the other laser slots;
									// the pool that allocated the item is ignored.
									if (isyulan) {
										yulan2pool.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 1) {
										yier.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 2) {
										erer.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 3) {
										saner.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 4) {
										sier.recyclePoolItem(((Fire) pItem));
									} else {
										wuer.recyclePoolItem(((Fire) pItem));
									}
									jiguangList.remove(0);
								}
							});
							jiguang.setSeq(new SequenceEntityModifier(jiguang.getIe(), jiguang
									.getSca(), jiguang.getAl()));
							jiguang.setName("jiguang");
							jiguang.setPzX(10);
							jiguang.setPzY(450);
							jiguang.setIgnoreUpdate(true);
							return jiguang;
						}
					};
				} else {
					wuer = new GenericPool<Fire>(2) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire jiguang = new Fire(0, 0, "jiguang",
									getVertexBufferObjectManager());
							jiguang.setSca(new ScaleModifier(0, 0, 0));
							jiguang.setAl(new AlphaModifier(0, 0, 0));
							jiguang.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(1);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									// Same routing by isyulan and chucu; even here in the wuer
									// pool, chucu 1 to 4 sends the item to another slot.
									if (isyulan) {
										yulan2pool.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 1) {
										yier.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 2) {
										erer.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 3) {
										saner.recyclePoolItem(((Fire) pItem));
									} else if (((Fire) pItem).getChucu() == 4) {
										sier.recyclePoolItem(((Fire) pItem));
									} else {
										wuer.recyclePoolItem(((Fire) pItem));
									}
									jiguangList.remove(0);
								}
							});
							jiguang.setSeq(new SequenceEntityModifier(jiguang.getIe(), jiguang
									.getSca(), jiguang.getAl()));
							jiguang.setName("jiguang");
							jiguang.setPzX(10);
							jiguang.setPzY(450);
							jiguang.setIgnoreUpdate(true);
							return jiguang;
						}
					};
				}
			} else if (chuzhanfeijiList.get(i).getWuqi3().getName().equals("导弹")) {
				if (i == 0) {
					yier = new GenericPool<Fire>(9) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire daodan = new Fire(0, 0, "daodan",
									getVertexBufferObjectManager());
							daodan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							daodan.setName("daodan");
							daodan.setPzX(10);
							daodan.setPzY(10);
							daodan.setIgnoreUpdate(true);
							return daodan;
						}
					};
					yierbz = new GenericPool<jingling>(9) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling daodanbaozha = new jingling(0, 0, "fanweibaoza",
									getVertexBufferObjectManager());
							daodanbaozha.setAl(new AlphaModifier(0, 0, 0));
							daodanbaozha.setSca(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca2(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca3(new ScaleModifier(0, 0, 0));
							daodanbaozha.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									// Restored to 0.9 rather than 1, unlike the other explosion
									// pools, so each reuse starts from 0.9.
									pItem.setAlpha(0.9f);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									yierbz.recyclePoolItem((jingling) pItem);
								}
							});
							// The listener comes first, so the blast is recycled after three scale
							// steps and the alpha step, run in that order.
							daodanbaozha.setSeq(new SequenceEntityModifier(daodanbaozha
									.getIe(), daodanbaozha.getSca(), daodanbaozha.getSca2(),
									daodanbaozha.getSca3(), daodanbaozha.getAl()));
							daodanbaozha.setIgnoreUpdate(true);
							return daodanbaozha;
						}
					};
				} else if (i == 1) {
					erer = new GenericPool<Fire>(9) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire daodan = new Fire(0, 0, "daodan",
									getVertexBufferObjectManager());
							daodan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							daodan.setName("daodan");
							daodan.setPzX(10);
							daodan.setPzY(10);
							daodan.setIgnoreUpdate(true);
							return daodan;
						}
					};
					ererbz = new GenericPool<jingling>(9) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling daodanbaozha = new jingling(0, 0, "fanweibaoza",
									getVertexBufferObjectManager());
							daodanbaozha.setAl(new AlphaModifier(0, 0, 0));
							daodanbaozha.setSca(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca2(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca3(new ScaleModifier(0, 0, 0));
							daodanbaozha.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(0.9f);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									ererbz.recyclePoolItem((jingling) pItem);
								}
							});
							daodanbaozha.setSeq(new SequenceEntityModifier(daodanbaozha
									.getIe(), daodanbaozha.getSca(), daodanbaozha.getSca2(),
									daodanbaozha.getSca3(), daodanbaozha.getAl()));
							daodanbaozha.setIgnoreUpdate(true);
							return daodanbaozha;
						}
					};
				} else if (i == 2) {
					saner = new GenericPool<Fire>(9) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire daodan = new Fire(0, 0, "daodan",
									getVertexBufferObjectManager());
							daodan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							daodan.setName("daodan");
							daodan.setPzX(10);
							daodan.setPzY(10);
							daodan.setIgnoreUpdate(true);
							return daodan;
						}
					};
					sanerbz = new GenericPool<jingling>(9) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling daodanbaozha = new jingling(0, 0, "fanweibaoza",
									getVertexBufferObjectManager());
							daodanbaozha.setAl(new AlphaModifier(0, 0, 0));
							daodanbaozha.setSca(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca2(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca3(new ScaleModifier(0, 0, 0));
							daodanbaozha.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(0.9f);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sanerbz.recyclePoolItem((jingling) pItem);
								}
							});
							daodanbaozha.setSeq(new SequenceEntityModifier(daodanbaozha
									.getIe(), daodanbaozha.getSca(), daodanbaozha.getSca2(),
									daodanbaozha.getSca3(), daodanbaozha.getAl()));
							daodanbaozha.setIgnoreUpdate(true);
							return daodanbaozha;
						}
					};
				} else if (i == 3) {
					sier = new GenericPool<Fire>(9) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire daodan = new Fire(0, 0, "daodan",
									getVertexBufferObjectManager());
							daodan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							daodan.setName("daodan");
							daodan.setPzX(10);
							daodan.setPzY(10);
							daodan.setIgnoreUpdate(true);
							return daodan;
						}
					};
					sierbz = new GenericPool<jingling>(9) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling daodanbaozha = new jingling(0, 0, "fanweibaoza",
									getVertexBufferObjectManager());
							daodanbaozha.setAl(new AlphaModifier(0, 0, 0));
							daodanbaozha.setSca(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca2(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca3(new ScaleModifier(0, 0, 0));
							daodanbaozha.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(0.9f);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									sierbz.recyclePoolItem((jingling) pItem);
								}
							});
							daodanbaozha.setSeq(new SequenceEntityModifier(daodanbaozha
									.getIe(), daodanbaozha.getSca(), daodanbaozha.getSca2(),
									daodanbaozha.getSca3(), daodanbaozha.getAl()));
							daodanbaozha.setIgnoreUpdate(true);
							return daodanbaozha;
						}
					};
				} else {
					wuer = new GenericPool<Fire>(9) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire daodan = new Fire(0, 0, "daodan",
									getVertexBufferObjectManager());
							daodan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							daodan.setName("daodan");
							daodan.setPzX(10);
							daodan.setPzY(10);
							daodan.setIgnoreUpdate(true);
							return daodan;
						}
					};
					wuerbz = new GenericPool<jingling>(9) {
						@Override
						protected jingling onAllocatePoolItem() {
							jingling daodanbaozha = new jingling(0, 0, "fanweibaoza",
									getVertexBufferObjectManager());
							daodanbaozha.setAl(new AlphaModifier(0, 0, 0));
							daodanbaozha.setSca(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca2(new ScaleModifier(0, 0, 0));
							daodanbaozha.setSca3(new ScaleModifier(0, 0, 0));
							daodanbaozha.setIe(new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									pItem.setAlpha(0.9f);
									pItem.detachSelf();
									pItem.setIgnoreUpdate(true);
									wuerbz.recyclePoolItem((jingling) pItem);
								}
							});
							daodanbaozha.setSeq(new SequenceEntityModifier(daodanbaozha
									.getIe(), daodanbaozha.getSca(), daodanbaozha.getSca2(),
									daodanbaozha.getSca3(), daodanbaozha.getAl()));
							daodanbaozha.setIgnoreUpdate(true);
							return daodanbaozha;
						}
					};
				}
			} else {
				// This is the fallback for every name not matched above. It builds only the bullet
				// pool, with no explosion pool for the slot.
				if (i == 0) {
					yier = new GenericPool<Fire>(3) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire feidan = new Fire(0, 0, "leibao",
									getVertexBufferObjectManager());
							feidan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							feidan.setName("leibao");
							feidan.setPzX(15);
							feidan.setPzY(180);
							feidan.setIgnoreUpdate(true);
							return feidan;
						}
					};
				} else if (i == 1) {
					erer = new GenericPool<Fire>(3) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire feidan = new Fire(0, 0, "leibao",
									getVertexBufferObjectManager());
							feidan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							feidan.setName("leibao");
							feidan.setPzX(15);
							feidan.setPzY(180);
							feidan.setIgnoreUpdate(true);
							return feidan;
						}
					};
				} else if (i == 2) {
					saner = new GenericPool<Fire>(3) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire feidan = new Fire(0, 0, "leibao",
									getVertexBufferObjectManager());
							feidan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							feidan.setName("leibao");
							feidan.setPzX(15);
							feidan.setPzY(180);
							feidan.setIgnoreUpdate(true);
							return feidan;
						}
					};
				} else if (i == 3) {
					sier = new GenericPool<Fire>(3) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire feidan = new Fire(0, 0, "leibao",
									getVertexBufferObjectManager());
							feidan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							feidan.setName("leibao");
							feidan.setPzX(15);
							feidan.setPzY(180);
							feidan.setIgnoreUpdate(true);
							return feidan;
						}
					};
				} else {
					wuer = new GenericPool<Fire>(3) {
						@Override
						protected Fire onAllocatePoolItem() {
							Fire feidan = new Fire(0, 0, "leibao",
									getVertexBufferObjectManager());
							feidan.setMove(new MoveModifier(0, 0, 0, 0, 0));
							feidan.setName("leibao");
							feidan.setPzX(15);
							feidan.setPzY(180);
							feidan.setIgnoreUpdate(true);
							return feidan;
						}
					};
				}
			}
		}
		// -----------------敌机子弹池
		// per-level pool sizes: f1 gun bullets, f2 lasers, f3 star bullets,
		// f4 bullet explosions, f5 black holes
		int f1, f2, f3, f4, f5;
		// Levels 10 and above, and any negative guanka, take the final branch's sizes.
		if (guanka == 0) {
			f1 = 80;
			f2 = 1;
			f3 = 70;
			f4 = 50;
			f5 = 2;
		} else if (guanka == 1) {
			f1 = 110;
			// A zero size means the pool preallocates nothing for this level.
			f2 = 0;
			f3 = 16;
			f4 = 50;
			f5 = 0;
		} else if (guanka == 2) {
			f1 = 56;
			f2 = 0;
			f3 = 88;
			f4 = 50;
			f5 = 0;
		} else if (guanka == 3) {
			f1 = 30;
			f2 = 3;
			f3 = 16;
			f4 = 50;
			f5 = 0;
		} else if (guanka == 4) {
			// Level 4 preallocates no dijiqiang items.
			f1 = 0;
			f2 = 0;
			f3 = 16;
			f4 = 50;
			f5 = 10;
		} else if (guanka == 5) {
			f1 = 30;
			f2 = 5;
			f3 = 52;
			f4 = 50;
			f5 = 0;
		} else if (guanka == 6) {
			f1 = 50;
			f2 = 1;
			f3 = 68;
			f4 = 80;
			f5 = 2;
		} else if (guanka == 7) {
			f1 = 38;
			f2 = 4;
			f3 = 84;
			f4 = 80;
			f5 = 2;
		} else if (guanka == 8) {
			f1 = 32;
			f2 = 2;
			f3 = 100;
			f4 = 80;
			f5 = 4;
		} else if (guanka == 9) {
			f1 = 30;
			f2 = 6;
			f3 = 52;
			f4 = 80;
			f5 = 2;
		} else {
			f1 = 46;
			f2 = 5;
			f3 = 116;
			f4 = 80;
			f5 = 2;
		}
		// f4 sizes this pool: 50 for levels 0 to 5 and 80 from level 6 on.
		dizidanbz = new GenericPool<jingling>(f4) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling xbaoza = new jingling(0, 0, "xbaoza",
						getVertexBufferObjectManager());
				xbaoza.setAl(new AlphaModifier(0, 0, 0));
				xbaoza.setSca(new ScaleModifier(0, 0, 0));
				xbaoza.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1f);
						pItem.setAlpha(1f);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						dizidanbz.recyclePoolItem((jingling) pItem);
					}
				});
				xbaoza.setPa(new ParallelEntityModifier(xbaoza.getIe(),
						xbaoza.getSca(), xbaoza.getAl()));
				xbaoza.setIgnoreUpdate(true);
				return xbaoza;
			}
		};
		dijiqiang = new GenericPool<Fire>(f1) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire dijiyihao = new Fire(0, 0, "dizidan",
						getVertexBufferObjectManager());
				dijiyihao.setMove(new MoveModifier(0, 0, 0, 0, 0));
				dijiyihao.setAl(new AlphaModifier(0, 0, 0));
				dijiyihao.setSeq(new SequenceEntityModifier(dijiyihao.getAl(),
						dijiyihao.getMove()));
				dijiyihao.setName("dijiyihao");
				dijiyihao.setPzX(6);
				dijiyihao.setPzY(6);
				dijiyihao.setIgnoreUpdate(true);
				return dijiyihao;
			}
		};
		// Sized by f2, which is 0 for levels 1, 2 and 4.
		dijiguang = new GenericPool<Fire>(f2) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire dijiyihao = new Fire(0, 0, "jiguang",
						getVertexBufferObjectManager());
				dijiyihao.setAl(new AlphaModifier(0, 0, 0));
				dijiyihao.setSca(new ScaleModifier(0, 0, 0));
				dijiyihao.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					// These lasers are not detached or recycled when their sequence ends. They are
					// only moved to y = HEIGNT + 20, for example 820 when HEIGNT is 800, so they
					// stay attached and out of the pool.
					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setPositionY(HEIGNT + 20);
					}
				});

				// The listener comes first, so the move to HEIGNT + 20 happens only after scale
				// and then alpha have finished.
				dijiyihao.setSeq(new SequenceEntityModifier(
						dijiyihao.getIe(), dijiyihao.getSca(), dijiyihao
								.getAl()));
				dijiyihao.setName("dijiyihao");
				dijiyihao.setPzX(10);
				dijiyihao.setPzY(450);
				// Leixing is 1 here and 2 on diheidong items; the two pools rely on it to tell
				// their items apart.
				dijiyihao.setLeixing(1);
				dijiyihao.setIgnoreUpdate(true);
				return dijiyihao;
			}
		};
		dixing = new GenericPool<Fire>(f3) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire dijiyihao = new Fire(0, 0, "dizidan2",
						getVertexBufferObjectManager());
				dijiyihao.setMove(new MoveModifier(0, 0, 0, 0, 0));
				dijiyihao.setAl(new AlphaModifier(0, 0, 0));
				dijiyihao.setSeq(new SequenceEntityModifier(dijiyihao.getAl(),
						dijiyihao.getMove()));
				dijiyihao.setName("dixingxing");
				dijiyihao.setPzX(9);
				dijiyihao.setPzY(9);
				dijiyihao.setIgnoreUpdate(true);
				return dijiyihao;
			}
		};
		diheidong = new GenericPool<Fire>(f5) {
			@Override
			protected Fire onAllocatePoolItem() {
				Fire dijiyihao = new Fire(0, 0, "heidong",
						getVertexBufferObjectManager());
				dijiyihao.setMove(new MoveModifier(0, 0, 0, 0, 0));
				dijiyihao.setRo(new RotationModifier(0, 0, 0));
				dijiyihao.setRo2(new RotationModifier(0, 0, 0));
				dijiyihao.setSca(new ScaleModifier(0, 0, 0));
				dijiyihao.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					// When Pa ends, the hit size becomes 100 by 100 and the second phase starts.
					// Sca is reset to 0.3 s from scale 0.3 to 1 on both axes, and Ro2 to 4 s from
					// the current rotation to 1440 degrees less, four full turns. A rotation of 90
					// ends at -1350. Pa2 must be reset after its children and before registering,
					// or a finished Pa2 would not run again.
					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						((Fire) pItem).setPzX(100);
						((Fire) pItem).setPzY(100);
						((Fire) pItem).getSca().reset(0.3f, 0.3f, 1, 0.3f, 1);
						((Fire) pItem).getRo2().reset(4, pItem.getRotation(),
								pItem.getRotation() - 1440);
						((Fire) pItem).getPa2().reset();
						((Fire) pItem).registerEntityModifier(((Fire) pItem).getPa2());
					}
				});
				dijiyihao.setIe2(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					// The second phase ends by moving the item to (0, -400). It is neither
					// detached nor recycled here.
					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setPosition(0, -400);
					}
				});
				// Rotation and move run together; this listener chains straight into Pa2.
				dijiyihao.setPa(new ParallelEntityModifier(dijiyihao.getIe(), dijiyihao
						.getRo(), dijiyihao.getMove()));
				// Pa2 starts with the zero values set above and gets its real values only from the
				// Pa callback's resets.
				dijiyihao.setPa2(new ParallelEntityModifier(dijiyihao.getIe2(), dijiyihao
						.getRo2(), dijiyihao.getSca()));
				dijiyihao.setName("dijiyihao");
				dijiyihao.setLeixing(2);
				dijiyihao.setIgnoreUpdate(true);
				return dijiyihao;
			}
		};
		// Five preallocated. Sequence order: scale, move, scale; the listener comes first, so the
		// item is recycled at the end.
		shanbipool = new GenericPool<jingling>(5) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling shanbi = new jingling(0, 0, "shanbi",
						getVertexBufferObjectManager());
				shanbi.setMove(new MoveModifier(0, 0, 0, 0, 0));
				shanbi.setSca(new ScaleModifier(0, 0, 0));
				shanbi.setSca2(new ScaleModifier(0, 0, 0));
				shanbi.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						shanbipool.recyclePoolItem((jingling) pItem);
					}
				});
				shanbi.setSeq(new SequenceEntityModifier(shanbi.getIe(),
						shanbi.getSca(), shanbi.getMove(), shanbi.getSca2()));
				shanbi.setIgnoreUpdate(true);
				return shanbi;
			}
		};
		baopopool = new GenericPool<jingling>(5) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling baopo = new jingling(0, 0, "baopo",
						getVertexBufferObjectManager());
				baopo.setMove(new MoveModifier(0, 0, 0, 0, 0));
				baopo.setSca(new ScaleModifier(0, 0, 0));
				baopo.setSca2(new ScaleModifier(0, 0, 0));
				baopo.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						baopopool.recyclePoolItem((jingling) pItem);
					}
				});
				baopo.setSeq(new SequenceEntityModifier(baopo.getIe(),
						baopo.getSca(), baopo.getMove(), baopo.getSca2()));
				baopo.setIgnoreUpdate(true);
				return baopo;
			}
		};
		bingdongpool = new GenericPool<jingling>(5) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling bingdong = new jingling(0, 0, "bingdong",
						getVertexBufferObjectManager());
				bingdong.setMove(new MoveModifier(0, 0, 0, 0, 0));
				bingdong.setSca(new ScaleModifier(0, 0, 0));
				bingdong.setSca2(new ScaleModifier(0, 0, 0));
				bingdong.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						bingdongpool.recyclePoolItem((jingling) pItem);
					}
				});
				bingdong.setSeq(new SequenceEntityModifier(bingdong.getIe(),
						bingdong.getSca(), bingdong.getMove(), bingdong
								.getSca2()));
				bingdong.setIgnoreUpdate(true);
				return bingdong;
			}
		};
		shikongpool = new GenericPool<jingling>(5) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling shikong = new jingling(0, 0, "shikong",
						getVertexBufferObjectManager());
				shikong.setMove(new MoveModifier(0, 0, 0, 0, 0));
				shikong.setSca(new ScaleModifier(0, 0, 0));
				shikong.setSca2(new ScaleModifier(0, 0, 0));
				shikong.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						shikongpool.recyclePoolItem((jingling) pItem);
					}
				});
				shikong.setSeq(new SequenceEntityModifier(shikong.getIe(),
						shikong.getSca(), shikong.getMove(), shikong.getSca2()));
				shikong.setIgnoreUpdate(true);
				return shikong;
			}
		};
		// Five scale steps and then a fade. Scale and alpha are both restored on recycle, so reuse
		// starts at scale 1 and full opacity.
		x50pool = new GenericPool<jingling>(5) {
			@Override
			protected jingling onAllocatePoolItem() {
				jingling x50 = new jingling(0, 0, "x50",
						getVertexBufferObjectManager());
				x50.setSca(new ScaleModifier(0, 0, 0));
				x50.setSca2(new ScaleModifier(0, 0, 0));
				x50.setSca3(new ScaleModifier(0, 0, 0));
				x50.setSca4(new ScaleModifier(0, 0, 0));
				x50.setSca5(new ScaleModifier(0, 0, 0));
				x50.setAl(new AlphaModifier(0, 0, 0));
				x50.setIe(new IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						pItem.setScale(1);
						pItem.setAlpha(1);
						pItem.detachSelf();
						pItem.setIgnoreUpdate(true);
						x50pool.recyclePoolItem((jingling) pItem);
					}
				});
				x50.setSeq(new SequenceEntityModifier(x50.getIe(), x50.getSca(),
						x50.getSca2(), x50.getSca3(), x50.getSca4(),
						x50.getSca5(), x50.getAl()));
				x50.setIgnoreUpdate(true);
				return x50;
			}
		};
		// busipool exists only when zongxingshu is at least 3, otherwise it keeps its earlier
		// value. fuhuopool needs 12 and maichongpool needs 21, by the same rule.
		if (zongxingshu >= 3) {
			busipool = new GenericPool<jingling>(5) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling busi = new jingling(0, 0, "busi",
							getVertexBufferObjectManager());
					busi.setMove(new MoveModifier(0, 0, 0, 0, 0));
					busi.setSca(new ScaleModifier(0, 0, 0));
					busi.setSca2(new ScaleModifier(0, 0, 0));
					busi.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							busipool.recyclePoolItem((jingling) pItem);
						}
					});
					busi.setSeq(new SequenceEntityModifier(busi.getIe(),
							busi.getSca(), busi.getMove(), busi.getSca2()));
					busi.setIgnoreUpdate(true);
					return busi;
				}
			};
		}
		// Built only when zongxingshu is at least 12; below that, fuhuopool keeps its earlier
		// value.
		if (zongxingshu >= 12) {
			fuhuopool = new GenericPool<jingling>(5) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling fuhuo = new jingling(0, 0, "fuhuo",
							getVertexBufferObjectManager());
					fuhuo.setMove(new MoveModifier(0, 0, 0, 0, 0));
					fuhuo.setSca(new ScaleModifier(0, 0, 0));
					fuhuo.setSca2(new ScaleModifier(0, 0, 0));
					fuhuo.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							fuhuopool.recyclePoolItem((jingling) pItem);
						}
					});
					fuhuo.setSeq(new SequenceEntityModifier(fuhuo.getIe(),
							fuhuo.getSca(), fuhuo.getMove(), fuhuo.getSca2()));
					fuhuo.setIgnoreUpdate(true);
					return fuhuo;
				}
			};
		}
		// Built only when zongxingshu is at least 21, the same threshold as the single maichong
		// sprite above.
		if (zongxingshu >= 21) {
			maichongpool = new GenericPool<jingling>(5) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling maichong = new jingling(0, 0, "maichong",
							getVertexBufferObjectManager());
					maichong.setMove(new MoveModifier(0, 0, 0, 0, 0));
					maichong.setSca(new ScaleModifier(0, 0, 0));
					maichong.setSca2(new ScaleModifier(0, 0, 0));
					maichong.setIe(new IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							pItem.setScale(1);
							pItem.detachSelf();
							pItem.setIgnoreUpdate(true);
							maichongpool.recyclePoolItem((jingling) pItem);
						}
					});
					maichong.setSeq(new SequenceEntityModifier(maichong.getIe(),
							maichong.getSca(), maichong.getMove(), maichong
									.getSca2()));
					maichong.setIgnoreUpdate(true);
					return maichong;
				}
			};
		}
	}

}
