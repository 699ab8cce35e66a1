package gameScene;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.zhanjixiaodui.MainActivity;
import com.orange.entity.IEntity;
import com.orange.entity.layer.Layer;
import com.orange.entity.modifier.AlphaModifier;
import com.orange.entity.modifier.IEntityModifier.IEntityModifierListener;
import com.orange.entity.modifier.ParallelEntityModifier;
import com.orange.entity.modifier.ScaleModifier;
import com.orange.entity.scene.MatchScene;
import com.orange.entity.sprite.AnimatedSprite;
import com.orange.res.MusicRes;
import com.orange.res.SoundRes;
import com.orange.util.adt.pool.GenericPool;
import com.orange.util.modifier.IModifier;
import lei.Plane;
import lei.jingling;

/** 游戏场景 */
public class GameScene extends MatchScene
{
	/**
	 * Used only when guanka is not 0; when guanka is 0, diji2bz is used instead.
	 */
	private GenericPool<jingling> diji2bzpool;
	private jingling diji2bz;
	private jingling xbossbz;
	/**
	 * Takes back dijierhao planes only when guanka is not 0.
	 */
	private GenericPool<Plane> diji2pool;
	private GenericPool<jingling> baoza;
	private Layer zidanceng;
	/**
	 * Counts finished explosions in the first branch of feijiBaoza; above 4 it triggers the calls
	 * made there.
	 */
	private int dieshu;
	private boolean isBoss=false;
	/**
	 * A value of 0 selects the reuse path: diji2bz and xbossbz are shared single sprites, and
	 * bosses are hidden rather than disposed.
	 */
	private int guanka;
	private boolean xinshou=false;
	
	/**飞机爆炸
	*/
	public void feijiBaoza(final Plane plane)
	{
		// Handles the eight names listed here: the plane is detached at once and a pooled
		// explosion fades out on zidanceng. Every other name falls to the branches below, and a
		// name matched by none of them does nothing.
		if(plane.getName().equals("jingang")||plane.getName().equals("yinsu")
				||plane.getName().equals("heiyin")||plane.getName().equals("huanglong")
				||plane.getName().equals("shenmi")||plane.getName().equals("bawang")
				||plane.getName().equals("huofeng")||plane.getName().equals("zifu"))
		{
			plane.detachSelf();
			
			// Only logs the empty pool; obtainPoolItem is still called right after.
			if(baoza.getAvailableItemCount()==0)
			{
				Log.e("","baoza池满");
			}
			//爆炸效果
			final AnimatedSprite mybaoza=baoza.obtainPoolItem();
			// Places the sprite 30 left of and 28 above the plane's centre; a centre of (200, 300)
			// puts it at (170, 272).
			mybaoza.setPosition(plane.getCentreX()-30,plane.getCentreY()-28);
			zidanceng.attachChild(mybaoza);
			// Items go back into the pool with updates ignored (see 71). Turning updates on again
			// is what lets the modifier run and its listener recycle the sprite.
			mybaoza.setIgnoreUpdate(false);
			mybaoza.registerEntityModifier(new ParallelEntityModifier(
					new IEntityModifierListener()
					{
						//爆炸消失
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
						{
						}
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
						{	
							//收回爆炸池
							dieshu++;
							// Restores full opacity after the fade to 0, so a sprite does not go
							// back into the pool transparent.
							pItem.setAlpha(1);
							pItem.detachSelf();	
							pItem.setIgnoreUpdate(true);
							// Recycled only after it is detached and set to ignore updates, so an
							// item taken from the pool later is not still attached to zidanceng.
							baoza.recyclePoolItem((jingling)pItem);
							
							// dieshu counts finished explosions from the eight names above, not
							// deaths. The check passes on the fifth finish and again on each later
							// one.
							if(dieshu>4)
							{
								if(guanka==0)
								{
									if(xinshou)
									{
										shizhanjieshu();
									}
									else
									{
										chuangguanchenggong(1);
									}	
								}
								else
								{
									chuangguangshibai();
								}
							}
							
						}
					},
					//前者放大，后者消失
					new ScaleModifier(1.0f, 0.7F, 1.0F), 
					new AlphaModifier(1, 1f, 0)));
			plane.setPanduan(false);
			plane.setLife(0);
			SoundRes.playSound("baoza");
		}	
		else//敌机
		{
			// Unlike the boss branches, the plane stays attached for its death animation, and the
			// pooled explosion is started from modifiers kept on the jingling.
			if(plane.getName().equals("dijiyihao"))
			{
				
				if(baoza.getAvailableItemCount()==0)
				{
					Log.e("","baoza池满");
				}
				jingling dabaoza=baoza.obtainPoolItem();
				dabaoza.setPosition(plane.getCentreX()-30,plane.getCentreY()-28);
				zidanceng.attachChild(dabaoza);
				dabaoza.setIgnoreUpdate(false);
				//控制移动
				dabaoza.getMove().reset(0.5f, dabaoza.getX(), dabaoza.getX(), dabaoza.getY(), dabaoza.getY()+30);
				//消失
				dabaoza.getAl().reset(0.3f, 1f, 0);
				//放大
				dabaoza.getSca().reset(0.2f, 0, 1, 0, 1);
				//爆炸放大后消失
				dabaoza.getSeq().reset();
				dabaoza.registerEntityModifier(dabaoza.getSeq());
				// The move is registered apart from getSeq(), so the 30-pixel drop over 0.5
				// seconds runs alongside it.
				dabaoza.registerEntityModifier(dabaoza.getMove());
				// Only a plane whose getBoss() is not 0 has a kulou to remove. Its modifiers are
				// cleared before it is detached.
				if(plane.getBoss()!=0)
				{
					plane.getKulou().clearEntityModifiers();
					plane.getKulou().detachSelf();	
					plane.getKulou().setIgnoreUpdate(true);
				}
				// Clears the plane's earlier modifiers so only the death animation runs. The plane
				// stays attached while it shrinks to 0 and turns 720 degrees, two full turns, in 1
				// second.
				plane.clearEntityModifiers();
				//死亡动画
				plane.getSiwansca().reset(1.0f, 1f, 0, 1f,0);
				plane.getRo().reset(1f, 0, 720f);
				plane.getPa().reset();
				plane.registerEntityModifier(plane.getPa());
				plane.getXuetiao().clearEntityModifiers();
				plane.getXuetiao().detachSelf();
				plane.getXuetiao().setIgnoreUpdate(true);			
			}
			else
			{
				if(plane.getName().equals("dijierhao"))
				{
					MusicRes.playMusic("dabaoza",false);
					if(plane.getBoss()!=0)
					{
						plane.getKulou().clearEntityModifiers();
						plane.getKulou().detachSelf();
						plane.getKulou().setIgnoreUpdate(true);
					}
					plane.clearEntityModifiers();
					plane.getXuetiao().clearEntityModifiers();
					plane.detachSelf();
					plane.getXuetiao().detachSelf();
					plane.setIgnoreUpdate(true);
					plane.getXuetiao().setIgnoreUpdate(true);
					
					// When guanka is not 0, the plane goes back to diji2pool after it is detached
					// and set to ignore updates. When guanka is 0, it is only hidden and stays out
					// of the pool.
					if(guanka!=0)
					{
						diji2pool.recyclePoolItem(plane);//收回敌机回收池
					}
					
					jingling dabaoza;
					// When guanka is 0, the single diji2bz sprite is reused. Otherwise a pooled
					// sprite is taken and restarted at 100 ms per frame. Both are placed at the
					// plane's top-left corner, not its centre.
					if(guanka==0)
					{
						diji2bz.setPosition(plane.getX(),plane.getY());
						dabaoza=diji2bz;
					}
					else
					{
						if(diji2bzpool.getAvailableItemCount()==0)
						{
							Log.e("","diji2bzpool池满");
						}
						//爆炸效果
						dabaoza=diji2bzpool.obtainPoolItem();
						dabaoza.animate(100);
						dabaoza.setPosition(plane.getX(),plane.getY());
						
					}
					zidanceng.attachChild(dabaoza);					
					dabaoza.setIgnoreUpdate(false);
					
					// The alpha stays at 0.8 from start to end, so this modifier changes no
					// opacity and only gives getPa() a 1.2-second run.
					dabaoza.getAl().reset(1.2f, 0.8f, 0.8f);
					dabaoza.getPa().reset();
					dabaoza.registerEntityModifier(dabaoza.getPa());
					
				}
				else
				{
					if(plane.getName().equals("yinsuboss"))
					{
						MusicRes.playMusic("dabaoza",false);
						jingling dabaoza;
						// When guanka is 0, the boss and its parts are detached and stop updating
						// but are kept, with scale reset to 1. Otherwise they are disposed.
						if(guanka==0)
						{
							plane.setScale(1f);
							plane.clearEntityModifiers();
							plane.getXuetiao().clearEntityModifiers();
							plane.detachSelf();
							plane.getXuetiao().detachSelf();
							plane.setIgnoreUpdate(true);
							plane.getXuetiao().setIgnoreUpdate(true);
							if(plane.getBoss()!=0)
							{
								plane.getKulou().clearEntityModifiers();
								plane.getKulou().detachSelf();
								plane.getKulou().setIgnoreUpdate(true);
							}
							
						}
						else
						{
							if(plane.getBoss()!=0)
							{
								plane.getKulou().clearEntityModifiers();
								plane.getKulou().detachSelf();
								plane.getKulou().dispose();
							}
							plane.clearEntityModifiers();
							plane.getXuetiao().clearEntityModifiers();
							plane.detachSelf();
							plane.getXuetiao().detachSelf();
							plane.getXuetiao().dispose();
							plane.dispose();
						}
						// When guanka is 0, the single xbossbz is reused. Otherwise a new
						// explosion is built, and its listener disposes it when it ends.
						if(guanka==0)
						{
							xbossbz.setPosition(plane.getX(),plane.getY());
							xbossbz.setIgnoreUpdate(false);
							dabaoza=xbossbz;
						}
						else
						{
							dabaoza=new jingling(plane.getX(),plane.getY(),"xiaobossbaozha",getVertexBufferObjectManager());
							// These zero values are overwritten by the reset at 271. The
							// AlphaModifier and the listener have to be set before setPa, because
							// the ParallelEntityModifier is built from getIe() and getAl() at that
							// moment.
							dabaoza.setAl(new AlphaModifier(0, 0, 0));
							dabaoza.setIe(new IEntityModifierListener()
							{
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
								{
								}
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) 
								{	
									if(guanka==0)
									{
										pItem.setAlpha(1);
										pItem.detachSelf();
										pItem.setIgnoreUpdate(true);
									}
									else
									{
										pItem.detachSelf();
										pItem.dispose();
									}

									if(guanka==0)
									{
										isBoss=false;
									}
								}
							});
							dabaoza.setPa(new ParallelEntityModifier(dabaoza.getIe(),dabaoza.getAl()));
						}
						
						dabaoza.animate(100);
						zidanceng.attachChild(dabaoza);
						
						// The explosion fades from 0.8 to 0.3 opacity over 1.2 seconds.
						dabaoza.getAl().reset(1.2f, 0.8f, 0.3f);
						dabaoza.getPa().reset();
						dabaoza.registerEntityModifier(dabaoza.getPa());
						
					}
					else
					{
						if(plane.getName().equals("heiyingboss"))
						{
							MusicRes.playMusic("dabaoza",false);
							jingling dabaoza;
							if(guanka==0)
							{
								plane.setScale(1f);
								plane.clearEntityModifiers();
								plane.getXuetiao().clearEntityModifiers();
								plane.detachSelf();
								plane.getXuetiao().detachSelf();
								plane.setIgnoreUpdate(true);
								plane.getXuetiao().setIgnoreUpdate(true);
								if(plane.getBoss()!=0)
								{
									plane.getKulou().clearEntityModifiers();
									plane.getKulou().detachSelf();
									plane.getKulou().setIgnoreUpdate(true);
								}
								
							}
							else
							{
								if(plane.getBoss()!=0)
								{
									plane.getKulou().clearEntityModifiers();
									plane.getKulou().detachSelf();
									plane.getKulou().dispose();
								}
								plane.clearEntityModifiers();
								plane.getXuetiao().clearEntityModifiers();
								plane.detachSelf();
								plane.getXuetiao().detachSelf();
								plane.getXuetiao().dispose();
								plane.dispose();
							}
							if(guanka==0)
							{
								xbossbz.setPosition(plane.getX(),plane.getY());
								xbossbz.setIgnoreUpdate(false);
								dabaoza=xbossbz;
							}
							else
							{
								dabaoza=new jingling(plane.getX(),plane.getY(),"xiaoboss2baozha",getVertexBufferObjectManager());
								dabaoza.setAl(new AlphaModifier(0, 0, 0));
								dabaoza.setIe(new IEntityModifierListener()
								{
									@Override
									public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
									{
									}
									@Override
									public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) 
									{	
										if(guanka==0)
										{
											pItem.setAlpha(1);
											pItem.detachSelf();
											pItem.setIgnoreUpdate(true);
										}
										else
										{
											pItem.detachSelf();
											pItem.dispose();
										}

										if(guanka==0)
										{
											isBoss=false;	
										}
									}
								});
								dabaoza.setPa(new ParallelEntityModifier(dabaoza.getIe(),dabaoza.getAl()));
							}
							dabaoza.animate(100);
							zidanceng.attachChild(dabaoza);
							
							dabaoza.getAl().reset(1.2f, 0.8f, 0.3f);
							dabaoza.getPa().reset();
							dabaoza.registerEntityModifier(dabaoza.getPa());
						}
						else
						{
							if(plane.getName().equals("shenmiboss"))
							{
								MusicRes.playMusic("dabaoza",false);
								jingling dabaoza;
								if(guanka==0)
								{
									plane.setScale(1f);
									plane.clearEntityModifiers();
									plane.getXuetiao().clearEntityModifiers();
									plane.detachSelf();
									plane.getXuetiao().detachSelf();
									plane.setIgnoreUpdate(true);
									plane.getXuetiao().setIgnoreUpdate(true);
									if(plane.getBoss()!=0)
									{
										plane.getKulou().clearEntityModifiers();
										plane.getKulou().detachSelf();
										plane.getKulou().setIgnoreUpdate(true);
									}
									
								}
								else
								{
									if(plane.getBoss()!=0)
									{
										plane.getKulou().clearEntityModifiers();
										plane.getKulou().detachSelf();
										plane.getKulou().dispose();
									}
									plane.clearEntityModifiers();
									plane.getXuetiao().clearEntityModifiers();
									plane.detachSelf();
									plane.getXuetiao().detachSelf();
									plane.getXuetiao().dispose();
									plane.dispose();
								}
								if(guanka==0)
								{
									xbossbz.setPosition(plane.getX(),plane.getY());
									xbossbz.setIgnoreUpdate(false);
									dabaoza=xbossbz;
								}
								else
								{
									dabaoza=new jingling(plane.getX(),plane.getY(),"xiaoboss3baozha",getVertexBufferObjectManager());

									dabaoza.setAl(new AlphaModifier(0, 0, 0));
									dabaoza.setIe(new IEntityModifierListener()
									{
										@Override
										public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
										{
										}
										@Override
										public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) 
										{		
											if(guanka==0)
											{
												pItem.setAlpha(1);
												pItem.detachSelf();
												pItem.setIgnoreUpdate(true);
											}
											else
											{
												pItem.detachSelf();
												pItem.dispose();
											}
											
											if(guanka==0)
											{
												isBoss=false;
											}
										}
									});
									dabaoza.setPa(new ParallelEntityModifier(dabaoza.getIe(),dabaoza.getAl()));
								}
								dabaoza.animate(100);
								zidanceng.attachChild(dabaoza);
								
								dabaoza.getAl().reset(1.2f, 0.8f, 0.3f);
								dabaoza.getPa().reset();
								dabaoza.registerEntityModifier(dabaoza.getPa());
							}
							else
							{
								if(plane.getName().equals("huanglongboss"))
								{
									MusicRes.playMusic("dabaoza",false);
									jingling dabaoza;
									if(guanka==0)
									{
										plane.setScale(1f);
										plane.detachSelf();
										plane.clearEntityModifiers();
										plane.getXuetiao().clearEntityModifiers();
										plane.getXuetiao().detachSelf();
										plane.setIgnoreUpdate(true);
										plane.getXuetiao().setIgnoreUpdate(true);
										if(plane.getBoss()!=0)
										{
											plane.getKulou().clearEntityModifiers();
											plane.getKulou().detachSelf();
											plane.getKulou().setIgnoreUpdate(true);
										}
										
									}
									else
									{
										if(plane.getBoss()!=0)
										{
											plane.getKulou().clearEntityModifiers();
											plane.getKulou().detachSelf();
											plane.getKulou().dispose();
										}
										plane.clearEntityModifiers();
										plane.getXuetiao().clearEntityModifiers();
										plane.detachSelf();
										plane.getXuetiao().detachSelf();
										plane.getXuetiao().dispose();
										plane.dispose();
									}
									if(guanka==0)
									{
										xbossbz.setPosition(plane.getX(),plane.getY());
										xbossbz.setIgnoreUpdate(false);
										dabaoza=xbossbz;
									}
									else
									{
										dabaoza=new jingling(plane.getX(),plane.getY(),"xiaoboss4baozha",getVertexBufferObjectManager());

										dabaoza.setAl(new AlphaModifier(0, 0, 0));
										dabaoza.setIe(new IEntityModifierListener()
										{
											@Override
											public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
											{
											}
											@Override
											public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) 
											{		
												if(guanka==0)
												{
													pItem.setAlpha(1);
													pItem.detachSelf();
													pItem.setIgnoreUpdate(true);
												}
												else
												{
													pItem.detachSelf();
													pItem.dispose();
												}
												
												if(guanka==0)
												{
													isBoss=false;
												}
											}
										});
										dabaoza.setPa(new ParallelEntityModifier(dabaoza.getIe(),dabaoza.getAl()));
									}
									dabaoza.animate(100);
									zidanceng.attachChild(dabaoza);
									
									dabaoza.getAl().reset(1.2f, 0.8f, 0.3f);
									dabaoza.getPa().reset();
									dabaoza.registerEntityModifier(dabaoza.getPa());
								}
								else
								{
									if(plane.getName().equals("jingangboss"))
									{
										MusicRes.playMusic("dabaoza",false);
										if(guanka==0)
										{
											plane.clearEntityModifiers();
											plane.getXuetiao().clearEntityModifiers();
											plane.detachSelf();
											plane.getXuetiao().detachSelf();			
											if(plane.getBoss()!=0)
											{
												plane.getKulou().clearEntityModifiers();
												plane.getKulou().clearEntityModifiers();
												plane.getKulou().detachSelf();
											}
										}
										else
										{
											if(plane.getBoss()!=0)
											{
												plane.getKulou().clearEntityModifiers();
												plane.getKulou().detachSelf();
												plane.getKulou().dispose();
											}
											plane.clearEntityModifiers();
											plane.getXuetiao().clearEntityModifiers();
											plane.detachSelf();
											plane.getXuetiao().detachSelf();
											plane.getXuetiao().dispose();
											plane.dispose();
										}
										// Only a boss with getBoss()==2 records progress.
										// "wujinguan" is raised to 1 here, to 2 for zifuboss, to 3
										// for huofengboss and to 4 for bawangboss or ceshiboss,
										// and is never lowered. commit() writes synchronously, and
										// chuangguanchenggong(1) runs at once, not when the
										// explosion ends.
										if(plane.getBoss()==2)
										{
											if(MainActivity.settings.getInt("wujinguan", 0)<1)
											{
												SharedPreferences.Editor editor = MainActivity.settings.edit();
												editor.putInt("wujinguan", 1);
												editor.commit();
											}
											chuangguanchenggong(1);
										}
										else
										{
											// Without getBoss()==2, chuangguanchenggong is not
											// called. When guanka is 0, isBoss is cleared here at
											// once.
											if(guanka==0)
											{
												isBoss=false;
											}
										}
										// The large explosion is created fresh on each death and
										// is not pooled. It disposes itself once its 1.2-second
										// fade from 0.8 to 0.3 ends.
										final AnimatedSprite dabaoza=new AnimatedSprite(plane.getX(),plane.getY(),"dabossbaozha",getVertexBufferObjectManager());
										dabaoza.animate(100);
										dabaoza.registerEntityModifier(new ParallelEntityModifier(
												new IEntityModifierListener()
												{
													@Override
													public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem)
													{
													}
													@Override
													public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) 
													{		
														pItem.detachSelf();
														pItem.dispose();
														
													}
												},new AlphaModifier(1.2f, 0.8f, 0.3f)));
										zidanceng.attachChild(dabaoza); 
									}
									else
									{
										if (plane.getName().equals("zifuboss"))
										{
											MusicRes.playMusic("dabaoza", false);
											if (guanka == 0)
											{
												plane.clearEntityModifiers();
												plane.getXuetiao().clearEntityModifiers();
												plane.detachSelf();
												plane.getXuetiao().detachSelf();
												if (plane.getBoss() != 0)
												{
													plane.getKulou().clearEntityModifiers();
													plane.getKulou().detachSelf();
												}
											} else
											{
												if (plane.getBoss() != 0)
												{
													plane.getKulou()
															.clearEntityModifiers();
													plane.getKulou().detachSelf();
													plane.getKulou().dispose();
												}
												plane.clearEntityModifiers();
												plane.getXuetiao()
														.clearEntityModifiers();
												plane.detachSelf();
												plane.getXuetiao().detachSelf();
												plane.getXuetiao().dispose();
												plane.dispose();
											}
											if (plane.getBoss() == 2)
											{
												if (MainActivity.settings.getInt("wujinguan", 0) < 2)
												{
													SharedPreferences.Editor editor = MainActivity.settings.edit();
													editor.putInt("wujinguan", 2);
													editor.commit();
												}
												chuangguanchenggong(1);
											} else
											{
												if (guanka == 0)
												{
													isBoss = false;
												}
											}
											final AnimatedSprite dabaoza = new AnimatedSprite(plane.getX(), plane.getY(), "daboss2baozha", getVertexBufferObjectManager());
											dabaoza.animate(100);
											dabaoza.registerEntityModifier(new ParallelEntityModifier(new IEntityModifierListener()
											{
												@Override
												public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
												{
												}
												@Override
												public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem)
												{
													pItem.detachSelf();
													pItem.dispose();
												}
											}, new AlphaModifier(1.2f, 0.8f, 0.3f)));
											zidanceng.attachChild(dabaoza);
										}
										else
										{
											if (plane.getName().equals("huofengboss"))
											{
												MusicRes.playMusic("dabaoza", false);
												if (guanka == 0)
												{
													plane.clearEntityModifiers();
													plane.getXuetiao().clearEntityModifiers();
													plane.detachSelf();
													plane.getXuetiao().detachSelf();
													if (plane.getBoss() != 0)
													{
														plane.getKulou().clearEntityModifiers();
														plane.getKulou().detachSelf();
													}
												} else
												{
													if (plane.getBoss() != 0)
													{
														plane.getKulou()
																.clearEntityModifiers();
														plane.getKulou().detachSelf();
														plane.getKulou().dispose();
													}
													plane.clearEntityModifiers();
													plane.getXuetiao().clearEntityModifiers();
													plane.detachSelf();
													plane.getXuetiao().detachSelf();
													plane.getXuetiao().dispose();
													plane.dispose();
												}
												if (plane.getBoss() == 2)
												{
													if (MainActivity.settings.getInt("wujinguan", 0) < 3)
													{
														SharedPreferences.Editor editor = MainActivity.settings.edit();
														editor.putInt("wujinguan", 3);
														editor.commit();
													}
													chuangguanchenggong(1);
												} else
												{
													if (guanka == 0)
													{
														isBoss = false;
													}
												}
												final AnimatedSprite dabaoza = new AnimatedSprite(plane.getX(), plane.getY(), "daboss3baozha", getVertexBufferObjectManager());
												dabaoza.animate(100);
												dabaoza.registerEntityModifier(new ParallelEntityModifier(new IEntityModifierListener()
												{
													@Override
													public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
													{
													}
													@Override
													public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem)
													{
														pItem.detachSelf();
														pItem.dispose();
													}
												}, new AlphaModifier(1.2f, 0.8f, 0.3f)));
												zidanceng.attachChild(dabaoza);
											} else
											{
												if (plane.getName().equals("bawangboss")||plane.getName().equals("ceshiboss"))
												{
													MusicRes.playMusic("dabaoza", false);
													if (guanka == 0)
													{
														plane.clearEntityModifiers();
														plane.getXuetiao().clearEntityModifiers();
														plane.detachSelf();
														plane.getXuetiao().detachSelf();
														if (plane.getBoss() != 0)
														{
															plane.getKulou().clearEntityModifiers();
															plane.getKulou().detachSelf();
														}
													} else
													{
														if (plane.getBoss() != 0)
														{
															plane.getKulou().clearEntityModifiers();
															plane.getKulou().detachSelf();
															plane.getKulou().dispose();
														}
														plane.clearEntityModifiers();
														plane.getXuetiao().clearEntityModifiers();
														plane.detachSelf();
														plane.getXuetiao().detachSelf();
														plane.getXuetiao().dispose();
														plane.dispose();
													}
													if (plane.getBoss() == 2)
													{
														if (MainActivity.settings.getInt("wujinguan", 0) < 4)
														{
															SharedPreferences.Editor editor = MainActivity.settings.edit();
															editor.putInt("wujinguan", 4);
															editor.commit();
														}
														chuangguanchenggong(1);
													} else
													{
														if (guanka == 0)
														{
															isBoss = false;
														}
													}
													final AnimatedSprite dabaoza = new AnimatedSprite(plane.getX(), plane.getY(), "daboss4baozha", getVertexBufferObjectManager());
													dabaoza.animate(100);
													dabaoza.registerEntityModifier(new ParallelEntityModifier(new IEntityModifierListener()
													{
														@Override
														public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
														{
														}
														@Override
														public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem)
														{
															pItem.detachSelf();
															pItem.dispose();
														}
													}, new AlphaModifier(1.2f, 0.8f, 0.3f)));
													zidanceng.attachChild(dabaoza);
												}
											}



										}
									}	
									
								}
							}

						}
					}
					
				}
			}	
		}
		
	}

}
