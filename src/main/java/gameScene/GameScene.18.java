package gameScene;

import com.orange.entity.IEntity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier;
import com.orange.entity.modifier.MoveModifier;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.modifier.RotationModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.modifier.SequenceEntityModifier;
import com.orange.entity.primitive.Rectangle;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.SoundRes;
import com.orange.util.adt.pool.GenericPool;
import com.orange.util.color.Color;
import com.orange.util.modifier.IModifier;
import java.util.ArrayList;
import java.util.Random;

import lei.Fire;
import lei.Plane;
import lei.Wuqi;
import lei.jingling;

//游戏场景
public class GameScene extends MatchScene {
	//游戏界面的主菜单飞机
	private ArrayList<AnimatedSprite> zhucaidanfeiji;

	private String jiemian = "jiazai";
	private float bili;
	private Random suijishu;
	private GenericPool<Plane> dijipool;
	private Plane xboss;
	private jingling xbossbz;
	private Plane diji2;
	private Plane dboss;
	// 进场飞机
	private ArrayList<Plane> chuzhanfeijiList;
	private boolean isBoss = false;
	private GenericPool<jingling> diji2bzpool;
	private jingling diji2bz;
	private GenericPool<Plane> diji2pool;
	private GenericPool<jingling> shikongpool, bingdongpool, busipool,
			baopopool, shanbipool;
	private Fire dizhadan, dizhadanbz;
	private Layer dizidanceng, zidanceng;
	private int guanka,zongxingshu;

	// 地炸弹爆炸和伤害
	public void dizhadanbz() {
		// 爆炸声音
		SoundRes.playSound("dizhadan");
		// The bomb stops moving, leaves the layer and stops updating before the blast sprite takes
		// its place.
		dizhadan.clearEntityModifiers();
		dizhadan.detachSelf();
		dizhadan.setIgnoreUpdate(true);

		// Alpha goes back to 1 because the last blast faded this same sprite to 0.
		dizhadanbz.setAlpha(1);
		dizhadanbz.setCentrePosition(dizhadan.getCentreX(),
				dizhadan.getCentreY() + 10);
		// The blast is placed 10 px below the bomb's centre.
		dizidanceng.attachChild(dizhadanbz);
		dizhadanbz.setIgnoreUpdate(false);

		// Blast scale goes 0 to 1, then 1 to 0.8, then 0.8 to 1.0, 0.2 s per step, and fades 1 to
		// 0 in 0.2 s.
		dizhadanbz.getSca().reset(0.2f, 0, 1f, 0, 1f);
		dizhadanbz.getSca2().reset(0.2f, 1f, 0.8f, 1f, 0.8f);
		dizhadanbz.getSca3().reset(0.2f, 0.8f, 1.0f, 0.8f, 1.0f);
		dizhadanbz.getAl().reset(0.2f, 1, 0);
		// The shared sequence is reset before being registered again so that it plays from the
		// start on every blast.
		dizhadanbz.getSeq().reset();
		dizhadanbz.registerEntityModifier(dizhadanbz.getSeq());

		// Reads exactly five entries, so chuzhanfeijiList must hold at least five planes.
		for (int i = 0; i < 5; i++) {
			Plane plan = chuzhanfeijiList.get(i);
			if (plan.isDie() == false) {
				// 被爆炸碰到的飞机受到伤害
				if (pengZhuang(plan, dizhadanbz)) {
					// A plane at full life is never killed by one blast and is left at 1 life.
					if (plan.getLife() >= plan.getMaxlife()) {
						// 满血时剩下1点血
						plan.setLife(1);
					} else {
						plan.setLife(0);

						// 按总星数有几率免死
						if (zongxingshu >= 9) {
							if (suijishu.nextInt(10) < 6) {
								plan.setLife(1);
								busi(plan);
							}
						} else if (zongxingshu >= 6) {
							if (suijishu.nextInt(10) < 4) {
								plan.setLife(1);
								busi(plan);
							}
						} else if (zongxingshu >= 3) {
							if (suijishu.nextInt(10) < 2) {
								plan.setLife(1);
								busi(plan);
							}
						}

					}
					// The health bar is resized after life is final, so a plane at 0 life shows a
					// zero-width bar.
					plan.getXuetiao().setWidth(
							plan.getWidth() * (plan.getLife() / plan.getMaxlife()));
					if (plan.getLife() <= 0) {
						plan.setDie(true);
					}
				}
			}
		}
	}

	// 创建敌机
	public void creatdijipool(final int nandu) {
		// GenericPool allocates 11 enemy planes up front.
		dijipool = new GenericPool<Plane>(11) {
			@Override
			protected Plane onAllocatePoolItem() {
				// New enemies start at y = -70, above the top edge.
				Plane a = new Plane(0, -70, "diji", getVertexBufferObjectManager());
				// The health bar sits 5 px below the plane, is 5 px tall and is as wide as the
				// plane. The skull sits 22 px above the bar.
				a.setXuetiao(new Rectangle(a.getX(), a.getY()
						+ a.getHeight() + 5, a.getWidth(), 5,
						getVertexBufferObjectManager()));
				a.getXuetiao().setColor(Color.RED);
				a.setKulou(new AnimatedSprite(
						a.getXuetiao().getX(), a.getXuetiao().getY() - 22, "xiaokulou",
						getVertexBufferObjectManager()));
				a.setName("dijiyihao");
				a.setPzX(39);
				a.setPzY(36);
				a.setWuqileixing(1);
				a.setSpeedx(4);// 移动速度
				a.setMove(0);// 曲线方式
				a.setMoveto(20);// 曲线坐标
				a.setFire1CD(1);
				a.setFire2CD(3);
				a.setWuqi1(new Wuqi("dijiwuqi1"));
				// These zero-length modifiers are placeholders, so the same objects can be reset
				// and reused instead of being created for each use.
				a.setMove1(new MoveModifier(0, 0, 0, 0, 0));
				a.setMove2(new MoveModifier(0, 0, 0, 0, 0));
				a.setMove3(new MoveModifier(0, 0, 0, 0, 0));
				a.setSiwansca(new ScaleModifier(0, 0, 0));
				a.setSiwanie(new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierFinished(
							IModifier<IEntity> arg0, IEntity arg1) {
						// 完全死掉回收
						arg1.clearEntityModifiers();
						// Scale goes back to 1 so a recycled plane does not come back shrunk from
						// its death animation.
						arg1.setScale(1);
						arg1.detachSelf();
						arg1.setIgnoreUpdate(true);
						dijipool.recyclePoolItem((Plane) arg1);
					}

					@Override
					public void onModifierStarted(
							IModifier<IEntity> arg0, IEntity arg1) {
					}
				});
				a.setRo(new RotationModifier(0, 0, 0));
				// The listener belongs to the parallel modifier, so the plane goes back to the
				// pool only when both the scale and the rotation have finished.
				a.setPa(new ParallelEntityModifier(a.getSiwanie(), a
						.getSiwansca(), a.getRo()));
				// Pooled items start with updates off and cost nothing until they are used.
				a.getXuetiao().setIgnoreUpdate(true);
				a.getKulou().setIgnoreUpdate(true);
				a.setIgnoreUpdate(true);
				return a;
			}
		};

		// When guanka is 0, single diji2, explosion and boss instances are built. Otherwise only
		// the pools of 4 are built.
		if (guanka == 0) {
			// 敌机2，敌机2爆炸,boss
			diji2 = new Plane(0, 0, "diji2", getVertexBufferObjectManager());
			diji2.setXuetiao(new Rectangle(diji2.getX(),
					diji2.getY() + diji2.getHeight() + 5, diji2.getWidth(), 5,
					getVertexBufferObjectManager()));
			diji2.getXuetiao().setColor(Color.RED);
			diji2.setName("dijierhao");
			diji2.setPzX(75);
			diji2.setPzY(65);
			diji2.setWuqileixing(2);
			diji2.setSpeedx(4);// 移动速度
			diji2.setSpeedy(1);
			diji2.setMove(2);// 曲线方式
			diji2.setMoveto(120);// 曲线坐标
			diji2.setFire1CD(2);
			diji2.setFire2CD(3);
			diji2.setDiaolv(100);
			diji2.setWuqi1(new Wuqi("dijiwuqi1"));
			diji2bz = new jingling(0, 0, "diji2baozha",
					getVertexBufferObjectManager());
			// Each animation frame lasts 100 ms.
			diji2bz.animate(100);
			diji2bz.setAl(new AlphaModifier(0, 0, 0));
			diji2bz.setIe(new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierFinished(IModifier<IEntity> arg0,
						IEntity arg1) {
					arg1.setAlpha(1);
					arg1.detachSelf();
					arg1.setIgnoreUpdate(true);
					// diji2bzpool is only created when guanka is not 0, so in guanka 0 the single
					// explosion is kept rather than recycled.
					if (guanka != 0) {
						diji2bzpool.recyclePoolItem((jingling) arg1);
					}
				}

				@Override
				public void onModifierStarted(IModifier<IEntity> arg0,
						IEntity arg1) {
				}
			});
			diji2bz.setPa(new ParallelEntityModifier(diji2bz.getIe(), diji2bz
					.getAl()));
			diji2bz.setIgnoreUpdate(true);
			diji2.setIgnoreUpdate(true);
			diji2.getXuetiao().setIgnoreUpdate(true);

			// 按难度选择boss
			if (nandu == 0) {
				xboss = new Plane(0, 0, "xiaoboss", getVertexBufferObjectManager());
				xbossbz = new jingling(0, 0, "xiaobossbaozha",
						getVertexBufferObjectManager());
				dboss = new Plane(0, 0, "daboss", getVertexBufferObjectManager());
			} else if (nandu == 4) {
				xboss = new Plane(0, 0, "xiaoboss2", getVertexBufferObjectManager());
				xbossbz = new jingling(0, 0, "xiaoboss2baozha",
						getVertexBufferObjectManager());
				dboss = new Plane(0, 0, "daboss2", getVertexBufferObjectManager());
			} else if (nandu == 8) {
				xboss = new Plane(0, 0, "xiaoboss3", getVertexBufferObjectManager());
				xbossbz = new jingling(0, 0, "xiaoboss3baozha",
						getVertexBufferObjectManager());
				dboss = new Plane(0, 0, "daboss3", getVertexBufferObjectManager());
			} else {
				xboss = new Plane(0, 0, "xiaoboss4", getVertexBufferObjectManager());
				xbossbz = new jingling(0, 0, "xiaoboss4baozha",
						getVertexBufferObjectManager());
				dboss = new Plane(0, 0, "daboss4", getVertexBufferObjectManager());
			}

			xbossbz.setAl(new AlphaModifier(0, 0, 0));
			xbossbz.setIe(new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierFinished(IModifier<IEntity> arg0,
						IEntity arg1) {
					// In guanka 0 the explosion is kept for reuse with its alpha restored.
					// Otherwise it is disposed and cannot be attached again.
					if (guanka == 0) {
						arg1.setAlpha(1);
						arg1.detachSelf();
					} else {
						arg1.detachSelf();
						arg1.dispose();
					}
					if (guanka == 0) {
						// Only in guanka 0 does the boss explosion end the boss phase.
						isBoss = false;	
					}
				}

				@Override
				public void onModifierStarted(IModifier<IEntity> arg0,
						IEntity arg1) {
				}
			});
			xbossbz.setPa(new ParallelEntityModifier(xbossbz.getIe(), xbossbz
					.getAl()));

			xboss.setXuetiao(new Rectangle(xboss.getX(), xboss.getY()
					+ xboss.getHeight() + 5, xboss.getWidth(), 5,
					getVertexBufferObjectManager()));
			xboss.getXuetiao().setColor(Color.RED);
			xboss.setKulou(new AnimatedSprite(xboss.getXuetiao()
					.getX(), xboss.getXuetiao().getY() - 22, "xiaokulou",
					getVertexBufferObjectManager()));

			dboss.setXuetiao(new Rectangle(dboss.getX(), dboss.getY()
					+ dboss.getHeight() + 5, dboss.getWidth(), 5,
					getVertexBufferObjectManager()));
			dboss.getXuetiao().setColor(Color.RED);
			dboss.setKulou(new AnimatedSprite(dboss.getXuetiao()
					.getX(), dboss.getXuetiao().getY() - 22, "dakulou",
					getVertexBufferObjectManager()));

			xboss.setIgnoreUpdate(true);
			xboss.getXuetiao().setIgnoreUpdate(true);
			xboss.getKulou().setIgnoreUpdate(true);
			xbossbz.setIgnoreUpdate(true);
			dboss.setIgnoreUpdate(true);
			dboss.getXuetiao().setIgnoreUpdate(true);
			dboss.getKulou().setIgnoreUpdate(true);

		} else {
			// 创建2号机池子
			diji2pool = new GenericPool<Plane>(4) {
				@Override
				protected Plane onAllocatePoolItem() {
					Plane a = new Plane(0, 0, "diji2",
							getVertexBufferObjectManager());
					a.setXuetiao(new Rectangle(a.getX(), a.getY()
							+ a.getHeight() + 5, a.getWidth(), 5,
							getVertexBufferObjectManager()));
					a.getXuetiao().setColor(Color.RED);
					a.setIgnoreUpdate(true);
					a.getXuetiao().setIgnoreUpdate(true);
					return a;
				}
			};
			diji2bzpool = new GenericPool<jingling>(4) {
				@Override
				protected jingling onAllocatePoolItem() {
					jingling a = new jingling(0, 0, "diji2baozha",
							getVertexBufferObjectManager());
					a.setAl(new AlphaModifier(0, 0, 0));
					a.setIe(new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierFinished(IModifier<IEntity> arg0,
								IEntity arg1) {
							arg1.setAlpha(1);
							arg1.detachSelf();
							arg1.setIgnoreUpdate(true);
							if (guanka != 0) {
								diji2bzpool.recyclePoolItem((jingling) arg1);
							}
						}

						@Override
						public void onModifierStarted(IModifier<IEntity> arg0,
								IEntity arg1) {
						}
					});
					a.setPa(new ParallelEntityModifier(a.getIe(), a.getAl()));
					a.setIgnoreUpdate(true);
					return a;
				}
			};
		}
	}

	public void startgame() {
		// Leaving "jiazai" switches the screen state to the game.
		jiemian = "no";
		// There must be exactly five menu planes, indexed 0 to 4.
		for (int i = 0; i < 5; i++) {
			zhucaidanfeiji.get(i).clearEntityModifiers();
		}
		// Only plane 0 has the finish listener. All five sequences last 0.3 + 0.7 = 1.0 s, so
		// loading starts once the formation has arrived.
		zhucaidanfeiji.get(0).registerEntityModifier(
				new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> arg0,
							IEntity arg1) {

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> arg0,
							IEntity arg1) {
						// Menu cleanup runs before loadGame, and loadGame runs before creatGame.
						zhucaidanchzhanfeijifinish();
						loadGame();
						creatGame();
					}
				}, new ScaleModifier(0.3f, zhucaidanfeiji.get(0).getScaleX(),
						1), new MoveModifier(0.7f,
						zhucaidanfeiji.get(0).getX(), 205, zhucaidanfeiji.get(
								0).getY(), 629.333f * bili)));
		zhucaidanfeiji.get(1).registerEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f,
						zhucaidanfeiji.get(0).getScaleX(), 1),
						new MoveModifier(0.7f, zhucaidanfeiji.get(1).getX(),
								186, zhucaidanfeiji.get(1).getY(),
								677.333f * bili)));
		zhucaidanfeiji.get(2).registerEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f,
						zhucaidanfeiji.get(0).getScaleX(), 1),
						new MoveModifier(0.7f, zhucaidanfeiji.get(2).getX(),
								254, zhucaidanfeiji.get(2).getY(),
								677.333f * bili)));
		zhucaidanfeiji.get(3).registerEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f,
						zhucaidanfeiji.get(0).getScaleX(), 1),
						new MoveModifier(0.7f, zhucaidanfeiji.get(3).getX(),
								208, zhucaidanfeiji.get(3).getY(),
								712.333f * bili)));
		zhucaidanfeiji.get(4).registerEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f,
						zhucaidanfeiji.get(0).getScaleX(), 1),
						new MoveModifier(0.7f, zhucaidanfeiji.get(4).getX(),
								242, zhucaidanfeiji.get(4).getY(),
								712.333f * bili)));

	}

	// 特殊技能效果，屏幕上最多同时显示5个
	public void shikong(Plane a) {
		// At most five of these effects can be out of the pool at once. Any further call does
		// nothing until one is recycled.
		if (shikongpool.getUnrecycledItemCount() < 5) {
			jingling shikong = shikongpool.obtainPoolItem();
			shikong.setPosition(a.getCentreX() - 25, a.getCentreY() - 15);
			zidanceng.attachChild(shikong);
			shikong.setIgnoreUpdate(false);
			// A plane whose centre is within 15 px of the top pins the effect to y = 0.
			if (a.getCentreY() < 15) {
				shikong.setPositionY(0);
			}

			// The effect rises 30 px over 0.5 s and its x stays the same.
			shikong.getMove().reset(0.5f, shikong.getX(), shikong.getX(),
					shikong.getY(), shikong.getY() - 30);
			// Scale goes 2 to 1 in 0.15 s, then 1 to 0 in 0.15 s.
			shikong.getSca().reset(0.15f, 2f, 1f, 2f, 1f);
			shikong.getSca2().reset(0.15f, 1, 0, 1, 0);
			shikong.getSeq().reset();
			shikong.registerEntityModifier(shikong.getSeq());
		}
	}

	public void bingdong(Plane a) {
		if (bingdongpool.getUnrecycledItemCount() < 5) {
			jingling bingdong = bingdongpool.obtainPoolItem();
			bingdong.setPosition(a.getCentreX() - 25, a.getCentreY() - 15);
			zidanceng.attachChild(bingdong);
			bingdong.setIgnoreUpdate(false);
			if (a.getCentreY() < 15) {
				bingdong.setPositionY(0);
			}
			bingdong.getMove().reset(0.5f, bingdong.getX(), bingdong.getX(),
					bingdong.getY(), bingdong.getY() - 30);
			bingdong.getSca().reset(0.15f, 2f, 1f, 2f, 1f);
			bingdong.getSca2().reset(0.15f, 1, 0, 1, 0);
			bingdong.getSeq().reset();
			bingdong.registerEntityModifier(bingdong.getSeq());
		}

	}

	public void baopo(Plane a) {
		if (baopopool.getUnrecycledItemCount() < 5) {
			jingling baopo = baopopool.obtainPoolItem();
			baopo.setPosition(a.getCentreX() - 25, a.getCentreY() - 15);
			zidanceng.attachChild(baopo);
			baopo.setIgnoreUpdate(false);
			if (a.getCentreY() < 15) {
				baopo.setPositionY(0);
			}
			baopo.getMove().reset(0.5f, baopo.getX(), baopo.getX(),
					baopo.getY(), baopo.getY() - 30);
			baopo.getSca().reset(0.15f, 2f, 1f, 2f, 1f);
			baopo.getSca2().reset(0.15f, 1, 0, 1, 0);
			baopo.getSeq().reset();
			baopo.registerEntityModifier(baopo.getSeq());
		}

	}

	public void shanbi(Plane a) {
		if (shanbipool.getUnrecycledItemCount() < 5) {
			jingling shan = shanbipool.obtainPoolItem();
			// This effect is offset by -40/-45, unlike the -25/-15 used by shikong, bingdong and
			// baopo.
			shan.setPosition(a.getCentreX() - 40, a.getCentreY() - 45);
			zidanceng.attachChild(shan);
			shan.setIgnoreUpdate(false);
			if (a.getCentreY() < 15) {
				shan.setPositionY(0);
			}
			shan.getMove().reset(0.5f, shan.getX(), shan.getX(), shan.getY(),
					shan.getY() - 30);
			shan.getSca().reset(0.15f, 2f, 1f, 2f, 1f);
			shan.getSca2().reset(0.15f, 1, 0, 1, 0);
			shan.getSeq().reset();
			shan.registerEntityModifier(shan.getSeq());
		}

	}

	public void busi(Plane a) {
		if (busipool.getUnrecycledItemCount() < 5) {
			jingling busi = busipool.obtainPoolItem();
			busi.setPosition(a.getCentreX() - 40, a.getCentreY() - 45);
			zidanceng.attachChild(busi);
			busi.setIgnoreUpdate(false);
			if (a.getCentreY() < 15) {
				busi.setPositionY(0);
			}
			busi.getMove().reset(0.5f, busi.getX(), busi.getX(), busi.getY(),
					busi.getY() - 30);
			busi.getSca().reset(0.15f, 2f, 1f, 2f, 1f);
			busi.getSca2().reset(0.15f, 1, 0, 1, 0);
			busi.getSeq().reset();
			busi.registerEntityModifier(busi.getSeq());
		}

	}

}
