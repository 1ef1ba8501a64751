package RalriNo.ProjectA18_1.MM_DDTJXPK;

import java.util.Vector;
import com.android.engine.sprite.SpriteData;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Util;

public class MyView {

	public void logicTeach() {

	}

	private void logicOptions() {

	}

	private void logicHelp() {
		game.count++;
	}

	private void logicAbout() {
		game.count++;
	}

	private void logicScore() {

	}

	private void logicShop() {
		// The return button reacts only after its action 0 animation has finished playing. Setting
		// action 1 at once keeps the transition from firing again on the next frame.
		if (sprxButtonReturn.getAction() == 0
				&& sprxButtonReturn.getActionPlayOver()) {
			sprxButtonReturn.setAction(1);
			// Returns to state 4 when the shop was entered from state 4, and to state 2 in every
			// other case.
			if (Game.stateLast == 4) {
				setStateAndFadeOn((byte) 4);
			} else {
				setStateAndFadeOn((byte) 2);
			}
		}
		switch (shopIndex) {
		case 0:// 角色
		{
			// At most one role sprite is switched to action 11 per frame. The next one is handled
			// only once the earlier one is already in action 11 or is still playing, so the three
			// start in order over several frames.
			if (sprxShopRole[0].getAction() != 11
					&& sprxShopRole[0].getActionPlayOver()) {
				sprxShopRole[0].setAction(11);
			} else {
				if (sprxShopRole[1].getAction() != 11
						&& sprxShopRole[1].getActionPlayOver()) {
					sprxShopRole[1].setAction(11);
				} else {
					if (sprxShopRole[2].getAction() != 11
							&& sprxShopRole[2].getActionPlayOver()) {
						sprxShopRole[2].setAction(11);
					}
				}
			}
		}
			break;
		case 2:// 章节
		{
			// The same one-per-frame chain as the role sprites, here switching the chapter sprites
			// to action 2.
			if (sprxChapter[0].getAction() != 2
					&& sprxChapter[0].getActionPlayOver()) {
				sprxChapter[0].setAction(2);
			} else {
				if (sprxChapter[1].getAction() != 2
						&& sprxChapter[1].getActionPlayOver()) {
					sprxChapter[1].setAction(2);
				} else {
					if (sprxChapter[2].getAction() != 2
							&& sprxChapter[2].getActionPlayOver()) {
						sprxChapter[2].setAction(2);
					}
				}
			}
		}
			break;
		}
	}

	// ///////////////////////////////////////////0)游戏流程控制器

	private boolean isFadeOn = false;
	public boolean isPause = false;

	/**
	 * Runs once per frame. While Game.isLogicOn is false, this frame only switches it on and runs
	 * no logic, so every resume costs exactly one idle frame.
	 */
	public final void stateUpdate() {
		if (Game.isLogicOn) {
			// Pause takes priority over both the state logic and the fade; neither advances while
			// paused.
			if (isPause) {
				logicPause();
			} else {
				// While a fade is running, the per-state logic is skipped, so no input or state
				// change is handled until the fade ends.
				if (!isFadeOn) {
					switch (Game.state) {
					case 0:
						logicLogo();
						break;
					case 1:
						logicCg();
						break;
					case 2:
						logicCover();
						break;
					case 4:
						logicSelectStage();
						break;
					case 12:
						logicLoading();
						break;
					case 3:
						logicStandard();
						break;

					case 6:
						logicShop();
						break;
					case 9:
						logicOptions();
						break;
					case 10:
						logicHelp();
						break;
					case 11:
						logicAbout();
						break;
					case 15:
						logicScore();
						break;
					}
				}
				// stateFade runs on every unpaused frame, including the frame that started a fade,
				// so a fade set up by the state logic begins advancing at once.
				stateFade();
			}
		} else {
			Game.isLogicOn = true;
		}
	}

	// ///////////////////////////////////////////5)逻辑-生成道具

	private Vector props;
	private Game game;

	private SpriteData[] sprBarrier;
	private byte diffLevel;// 难度参数
	private int[][] ran;// 道具分配参数
	private int[][] ranRunway;// 单排、双排或三排概率
	private SpriteData sprEffJianjinbi;
	private SpriteData sprEffHanbao;
	private SpriteData sprEffStar;
	private SpriteData sprEffProp;
	private SpriteData[] sprScore;

	private void makeProp() {
		// 在这函数生成道具
		byte _ranType = (byte) Util.getRandomInt(100);
		makeSigleRunway(diffLevel, _ranType);
	}

	/**
	 * ranRunway rows hold percentages for one difficulty column and are read cumulatively. A roll
	 * below row 0 spawns nothing, the next band spawns one row, the band after spawns two rows,
	 * and anything above spawns three. For example, with a column of 20, 50, 20, rolls 0-19 spawn
	 * nothing, 20-69 one prop, 70-89 two, and 90-99 three.
	 */
	private void makeSigleRunway(byte _diffLevel, byte _ranType) {
		if (_ranType >= ranRunway[0][_diffLevel]) {
			if (_ranType < ranRunway[0][_diffLevel]
					+ ranRunway[1][_diffLevel]) {
				byte _typeDaoju = 0;
				SpriteData spriteData = null;
				int _ran1 = Util.getRandomInt(100);
				SpriteData sprScore;
				SpriteData sprEff;
				// The ran rows 0..6 are cumulative bands for seven prop groups in this difficulty
				// column. A roll past all of them falls through to type 9, so the column should
				// total at most 100 or type 9 is never picked.
				if (_ran1 < ran[0][_diffLevel]) {
					// 线仁杖
					_typeDaoju = 1;
					spriteData = sprBarrier[0];
					sprScore = this.sprScore[1];
					sprEff = sprEffProp;
				} else {
					if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]) {
						// 线仁台
						int _xianrenzhangtype = Util.getRandomInt(3);
						switch (_xianrenzhangtype) {
						case 0:
							// 线仁台1
							spriteData = sprBarrier[10];
							_typeDaoju = 2;
							break;
						case 1:
							// 线仁台2
							spriteData = sprBarrier[1];
							_typeDaoju = 2;
							break;
						case 2:
							// 线仁台3
							spriteData = sprBarrier[15];
							_typeDaoju = 3;
							break;
						}
						sprScore = this.sprScore[1];
						sprEff = sprEffProp;
					} else {
						if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]
								+ ran[2][_diffLevel]) {
							// 青龙偃月刀
							_typeDaoju = 4;
							spriteData = sprBarrier[2];
							sprScore = this.sprScore[1];
							sprEff = sprEffProp;
						} else {
							if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]
									+ ran[2][_diffLevel] + ran[3][_diffLevel]) {
								// This second roll splits the band 30/20/20/20/10 among types 10,
								// 5, 13, 11 and 12.
								int _ranProp = Util.getRandomInt(100);
								if (_ranProp < 30) {
									// 痾了一餐
									_typeDaoju = 10;
									spriteData = sprBarrier[11];
									// Types 10, 5, 13, 11 and 12 carry no score sprite, and 13, 11
									// and 12 carry no effect sprite, so Prop must accept nulls
									// here.
									sprScore = null;
									sprEff = sprEffHanbao;
								} else {
									if (_ranProp < 50) {
										// 王记汉捲
										_typeDaoju = 5;
										spriteData = sprBarrier[5];
										sprScore = null;
										sprEff = sprEffHanbao;
									} else {
										if (_ranProp < 70) {
											// 干医疗
											_typeDaoju = 13;
											spriteData = sprBarrier[14];
											sprScore = null;
											sprEff = null;
										} else {
											if (_ranProp < 90) {
												// 火堆
												_typeDaoju = 11;
												spriteData = sprBarrier[12];
												sprScore = null;
												sprEff = null;
											} else {
												// 敌放Debuff！！！
												_typeDaoju = 12;
												spriteData = sprBarrier[13];
												sprScore = null;
												sprEff = null;
											}
										}
									}
								}
							} else {
								if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]
										+ ran[2][_diffLevel] + ran[3][_diffLevel]
										+ ran[4][_diffLevel]) {
									// 升星丹
									_typeDaoju = 6;
									spriteData = sprBarrier[6];
									sprScore = this.sprScore[4];
									sprEff = sprEffStar;
								} else {
									if (_ran1 < ran[0][_diffLevel]
											+ ran[1][_diffLevel]
											+ ran[2][_diffLevel]
											+ ran[3][_diffLevel]
											+ ran[4][_diffLevel]
											+ ran[5][_diffLevel]) {
										// 监仓币
										_typeDaoju = 7;
										spriteData = sprBarrier[7];
										sprScore = this.sprScore[3];
										sprEff = sprEffJianjinbi;
									} else {
										if (_ran1 < ran[0][_diffLevel]
												+ ran[1][_diffLevel]
												+ ran[2][_diffLevel]
												+ ran[3][_diffLevel]
												+ ran[4][_diffLevel]
												+ ran[5][_diffLevel]
												+ ran[6][_diffLevel]) {
											// 金币
											_typeDaoju = 8;
											spriteData = sprBarrier[8];
											sprScore = this.sprScore[2];
											sprEff = sprEffJianjinbi;
										} else {
											// 棒棒糖
											_typeDaoju = 9;
											spriteData = sprBarrier[9];
											sprScore = this.sprScore[0];
											sprEff = sprEffJianjinbi;
										}
									}
								}
							}
						}
					}
				}

				// 确定道具位置
				int _positionY = Util.getRandomInt(3);
				int _positionX = 0;
				switch (_positionY) {
				case 0:
					// 第一排
					_positionX = 480;
					break;
				case 1:
					// 第二排
					_positionX = 490;
					break;
				case 2:
					// 第三排
					_positionX = 500;
					break;
				}
				props.addElement(new Prop(_typeDaoju, _positionX, _positionY,
						spriteData, sprScore, sprEff));
			} else {
				if (_ranType < ranRunway[0][_diffLevel]
						+ ranRunway[1][_diffLevel]
						+ ranRunway[2][_diffLevel]) {
					// makeButtonPos(3) gives the three rows in random order. Taking the first two
					// entries gives two distinct rows, so the two props never share a row.
					int[] _position = makeButtonPos(3);// 取两排使用
					for (int i = 0; i < 2; i++) {
						byte _typeDaoju = 0;
						SpriteData spriteData = null;
						int _ran1 = Util.getRandomInt(100);
						SpriteData sprScore;
						SpriteData sprEff;
						if (_ran1 < ran[0][_diffLevel]) {
							// 线仁杖
							_typeDaoju = 1;
							spriteData = sprBarrier[0];
							sprScore = this.sprScore[1];
							sprEff = sprEffProp;
						} else {
							if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]) {
								// 线仁台
								int _xianrenzhangtype = Util.getRandomInt(3);
								switch (_xianrenzhangtype) {
								case 0:
									// 线仁台1
									spriteData = sprBarrier[10];
									_typeDaoju = 2;
									break;
								case 1:
									// 线仁台2
									spriteData = sprBarrier[1];
									_typeDaoju = 2;
									break;
								case 2:
									// 线仁台3
									spriteData = sprBarrier[15];
									_typeDaoju = 3;
									break;
								}
								sprScore = this.sprScore[1];
								sprEff = sprEffProp;
							} else {
								if (_ran1 < ran[0][_diffLevel]
										+ ran[1][_diffLevel] + ran[2][_diffLevel]) {
									// 青龙偃月刀
									_typeDaoju = 4;
									spriteData = sprBarrier[2];
									sprScore = this.sprScore[1];
									sprEff = sprEffProp;
								} else {
									if (_ran1 < ran[0][_diffLevel]
											+ ran[1][_diffLevel]
											+ ran[2][_diffLevel]
											+ ran[3][_diffLevel]) {
										int _ranProp = Util.getRandomInt(100);
										if (_ranProp < 30) {
											// 痾了一餐
											_typeDaoju = 10;
											spriteData = sprBarrier[11];
											sprScore = null;
											sprEff = sprEffHanbao;
										} else {
											if (_ranProp < 50) {
												// 王记汉捲
												_typeDaoju = 5;
												spriteData = sprBarrier[5];
												sprScore = null;
												sprEff = sprEffHanbao;
											} else {
												if (_ranProp < 70) {
													// 干医疗
													_typeDaoju = 13;
													spriteData = sprBarrier[14];
													sprScore = null;
													sprEff = null;
												} else {
													if (_ranProp < 90) {
														// 火堆
														_typeDaoju = 11;
														spriteData = sprBarrier[12];
														sprScore = null;
														sprEff = null;
													} else {
														// 敌放Debuff！！！
														_typeDaoju = 12;
														spriteData = sprBarrier[13];
														sprScore = null;
														sprEff = null;
													}
												}
											}
										}
									} else {
										if (_ran1 < ran[0][_diffLevel]
												+ ran[1][_diffLevel]
												+ ran[2][_diffLevel]
												+ ran[3][_diffLevel]
												+ ran[4][_diffLevel]) {
											// 升星丹
											_typeDaoju = 6;
											spriteData = sprBarrier[6];
											sprScore = this.sprScore[4];
											sprEff = sprEffStar;
										} else {
											if (_ran1 < ran[0][_diffLevel]
													+ ran[1][_diffLevel]
													+ ran[2][_diffLevel]
													+ ran[3][_diffLevel]
													+ ran[4][_diffLevel]
													+ ran[5][_diffLevel]) {
												// 监仓币
												_typeDaoju = 7;
												spriteData = sprBarrier[7];
												sprScore = this.sprScore[3];
												sprEff = sprEffJianjinbi;
											} else {
												if (_ran1 < ran[0][_diffLevel]
														+ ran[1][_diffLevel]
														+ ran[2][_diffLevel]
														+ ran[3][_diffLevel]
														+ ran[4][_diffLevel]
														+ ran[5][_diffLevel]
														+ ran[6][_diffLevel]) {
													// 金币
													_typeDaoju = 8;
													spriteData = sprBarrier[8];
													sprScore = this.sprScore[2];
													sprEff = sprEffJianjinbi;
												} else {
													// 棒棒糖
													_typeDaoju = 9;
													spriteData = sprBarrier[9];
													sprScore = this.sprScore[0];
													sprEff = sprEffJianjinbi;
												}
											}
										}
									}
								}
							}
						}

						// 确定道具位置
						int _positionX = 0;
						switch (_position[i]) {
						case 0:
							// 第一排
							_positionX = 480;
							break;
						case 1:
							// 第二排
							_positionX = 490;
							break;
						case 2:
							// 第三排
							_positionX = 500;
							break;
						}
						props.addElement(new Prop(_typeDaoju, _positionX,
								_position[i], spriteData, sprScore, sprEff));
					}
				} else {// 三排
					// All three rows are filled, in shuffled order, with one independently rolled
					// prop each.
					int[] _position = makeButtonPos(3);
					// Counts type 2/3 props in this set of three rows. Once two exist, the third
					// cannot be one, so at least one row always stays free of them.
					int _MakeXianrenzhangNum = 0;
					for (int i = 0; i < 3; i++) {
						byte _typeDaoju = 0;
						SpriteData spriteData = null;
						int _ran1 = Util.getRandomInt(100);
						SpriteData sprScore;
						SpriteData sprEff;
						if (_ran1 < ran[0][_diffLevel]) {
							// 线仁杖
							_typeDaoju = 1;
							spriteData = sprBarrier[0];
							sprScore = this.sprScore[1];
							sprEff = sprEffProp;
						} else {
							// When the cap is reached, the same roll is tested against the next
							// band instead. Because the bands are cumulative, it lands on type 4
							// whenever ran[2] is not negative.
							if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]
									&& _MakeXianrenzhangNum < 2) {
								// 线仁台
								int _xianrenzhangtype = Util.getRandomInt(3);
								switch (_xianrenzhangtype) {
								case 0:
									// 线仁台1
									spriteData = sprBarrier[10];
									_typeDaoju = 2;
									break;
								case 1:
									// 线仁台2
									spriteData = sprBarrier[1];
									_typeDaoju = 2;
									break;
								case 2:
									// 线仁台3
									spriteData = sprBarrier[15];
									_typeDaoju = 3;
									break;
								}
								sprScore = this.sprScore[1];
								sprEff = sprEffProp;
								_MakeXianrenzhangNum++;
							} else {
								if (_ran1 < ran[0][_diffLevel]
										+ ran[1][_diffLevel] + ran[2][_diffLevel]) {
									// 青龙偃月刀
									_typeDaoju = 4;
									spriteData = sprBarrier[2];
									sprScore = this.sprScore[1];
									sprEff = sprEffProp;
								} else {
									if (_ran1 < ran[0][_diffLevel]
											+ ran[1][_diffLevel]
											+ ran[2][_diffLevel]
											+ ran[3][_diffLevel]) {
										int _ranProp = Util.getRandomInt(100);
										if (_ranProp < 30) {
											// 痾了一餐
											_typeDaoju = 10;
											spriteData = sprBarrier[11];
											sprScore = null;
											sprEff = sprEffHanbao;
										} else {
											if (_ranProp < 50) {
												// 王记汉捲
												_typeDaoju = 5;
												spriteData = sprBarrier[5];
												sprScore = null;
												sprEff = sprEffHanbao;
											} else {
												if (_ranProp < 70) {
													// 干医疗
													_typeDaoju = 13;
													spriteData = sprBarrier[14];
													sprScore = null;
													sprEff = null;
												} else {
													if (_ranProp < 90) {
														// 火堆
														_typeDaoju = 11;
														spriteData = sprBarrier[12];
														sprScore = null;
														sprEff = null;
													} else {
														// 敌放Debuff！！！
														_typeDaoju = 12;
														spriteData = sprBarrier[13];
														sprScore = null;
														sprEff = null;
													}
												}
											}
										}
									} else {
										if (_ran1 < ran[0][_diffLevel]
												+ ran[1][_diffLevel]
												+ ran[2][_diffLevel]
												+ ran[3][_diffLevel]
												+ ran[4][_diffLevel]) {
											// 升星丹
											_typeDaoju = 6;
											spriteData = sprBarrier[6];
											sprScore = this.sprScore[4];
											sprEff = sprEffStar;
										} else {
											if (_ran1 < ran[0][_diffLevel]
													+ ran[1][_diffLevel]
													+ ran[2][_diffLevel]
													+ ran[3][_diffLevel]
													+ ran[4][_diffLevel]
													+ ran[5][_diffLevel]) {
												// 监仓币
												_typeDaoju = 7;
												spriteData = sprBarrier[7];
												sprScore = this.sprScore[3];
												sprEff = sprEffJianjinbi;
											} else {
												if (_ran1 < ran[0][_diffLevel]
														+ ran[1][_diffLevel]
														+ ran[2][_diffLevel]
														+ ran[3][_diffLevel]
														+ ran[4][_diffLevel]
														+ ran[5][_diffLevel]
														+ ran[6][_diffLevel]) {
													// 金币
													_typeDaoju = 8;
													spriteData = sprBarrier[8];
													sprScore = this.sprScore[2];
													sprEff = sprEffJianjinbi;
												} else {
													// 棒棒糖
													_typeDaoju = 9;
													spriteData = sprBarrier[9];
													sprScore = this.sprScore[0];
													sprEff = sprEffJianjinbi;
												}
											}
										}
									}
								}
							}
						}

						// 确定道具位置
						int _positionX = 0;
						switch (_position[i]) {
						case 0:
							// 第一排
							_positionX = 480;
							break;
						case 1:
							// 第二排
							_positionX = 490;
							break;
						case 2:
							// 第三排
							_positionX = 500;
							break;
						}
						props.addElement(new Prop(_typeDaoju, _positionX,
								_position[i], spriteData, sprScore, sprEff));
					}
				}
			}
		}

	}

	/**
	 * A single burst of score items is placed in one randomly chosen row. The difficulty sets the
	 * chance of a burst, its size, the item mix and the spacing.
	 */
	private void makeMoney() {
		int _ranType1 = Util.getRandomInt(100);
		// Only _position[0] is used, so every item in the burst shares one row.
		int[] _position = makeButtonPos(3);
		int _num;
		byte _typeDaoju;
		SpriteData spriteData;
		SpriteData sprScore;
		SpriteData sprEff;
		switch (diffLevel) {
		case 0:// 挫一削
		{
			// Difficulty 0 skips the burst when the roll is below 2, about 2 percent of the time.
			// Higher difficulties skip it more often: below 5, below 8, and below 10 for the
			// default case.
			if (_ranType1 >= 2) {
				_num = Util.getRandomInt(1) + 4;
				for (int i = 0; i < _num; i++) {
					int _ranType = Util.getRandomInt(100);
					// The item mix at this level is below 2 for type 7, below 20 for type 8, and
					// the rest type 9. Higher levels raise the type 7 and type 8 shares.
					if (_ranType < 2) {
						_typeDaoju = 7;
						spriteData = sprBarrier[7];
						sprScore = this.sprScore[3];
						sprEff = sprEffJianjinbi;
					} else {
						if (_ranType < 20) {
							// 金币
							_typeDaoju = 8;
							spriteData = sprBarrier[8];
							sprScore = this.sprScore[2];
							sprEff = sprEffJianjinbi;
						} else {
							// 棒棒糖
							_typeDaoju = 9;
							spriteData = sprBarrier[9];
							sprScore = this.sprScore[0];
							sprEff = sprEffJianjinbi;
						}
					}

					// 确定道具位置
					int _positionX = 0;
					switch (_position[0]) {
					case 0:
						// 第一排
						_positionX = 480 + 100 + i * 50;
						break;
					case 1:
						// 第二排
						_positionX = 490 + 100 + i * 50;
						break;
					case 2:
						// 第三排
						_positionX = 500 + 100 + i * 50;
						break;
					}
					props.addElement(new Prop(_typeDaoju, _positionX,
							_position[0], spriteData, sprScore, sprEff));
				}
			}
		}
			break;
		case 1:// 吹毛求疵
		{
			if (_ranType1 >= 5) {
				_num = Util.getRandomInt(2) + 3;
				for (int i = 0; i < _num; i++) {
					int _ranType = Util.getRandomInt(100);
					if (_ranType < 5) {
						_typeDaoju = 7;
						spriteData = sprBarrier[7];
						sprScore = this.sprScore[3];
						sprEff = sprEffJianjinbi;
					} else {
						if (_ranType < 40) {
							// 金币
							_typeDaoju = 8;
							spriteData = sprBarrier[8];
							sprScore = this.sprScore[2];
							sprEff = sprEffJianjinbi;
						} else {
							// 棒棒糖
							_typeDaoju = 9;
							spriteData = sprBarrier[9];
							sprScore = this.sprScore[0];
							sprEff = sprEffJianjinbi;
						}
					}

					// 确定道具位置
					int _positionX = 0;
					switch (_position[0]) {
					case 0:
						// 第一排
						_positionX = 480 + 50 + i * 40;
						break;
					case 1:
						// 第二排
						_positionX = 490 + 50 + i * 40;
						break;
					case 2:
						// 第三排
						_positionX = 500 + 50 + i * 40;
						break;
					}
					props.addElement(new Prop(_typeDaoju, _positionX,
							_position[0], spriteData, sprScore, sprEff));
				}
			}
		}
			break;
		case 2:// 千挑万选
		{
			if (_ranType1 >= 8) {
				_num = Util.getRandomInt(1) + 3;
				for (int i = 0; i < _num; i++) {
					int _ranType = Util.getRandomInt(100);
					if (_ranType < 10) {
						_typeDaoju = 7;
						spriteData = sprBarrier[7];
						sprScore = this.sprScore[3];
						sprEff = sprEffJianjinbi;
					} else {
						if (_ranType < 50) {
							// 金币
							_typeDaoju = 8;
							spriteData = sprBarrier[8];
							sprScore = this.sprScore[2];
							sprEff = sprEffJianjinbi;
						} else {
							// 棒棒糖
							_typeDaoju = 9;
							spriteData = sprBarrier[9];
							sprScore = this.sprScore[0];
							sprEff = sprEffJianjinbi;
						}
					}

					// 确定道具位置
					int _positionX = 0;
					switch (_position[0]) {
					case 0:
						// 第一排
						_positionX = 480 + 50 + i * 39;
						break;
					case 1:
						// 第二排
						_positionX = 490 + 50 + i * 39;
						break;
					case 2:
						// 第三排
						_positionX = 500 + 50 + i * 39;
						break;
					}
					props.addElement(new Prop(_typeDaoju, _positionX,
							_position[0], spriteData, sprScore, sprEff));
				}
			}
		}
			break;
		default:
		{// 眼花缭乱
			if (_ranType1 >= 10) {
				_num = Util.getRandomInt(1) + 2;
				for (int i = 0; i < _num; i++) {
					int _ranType = Util.getRandomInt(100);
					if (_ranType < 10) {
						_typeDaoju = 7;
						spriteData = sprBarrier[7];
						sprScore = this.sprScore[3];
						sprEff = sprEffJianjinbi;
					} else {
						if (_ranType < 60) {
							// 金币
							_typeDaoju = 8;
							spriteData = sprBarrier[8];
							sprScore = this.sprScore[2];
							sprEff = sprEffJianjinbi;
						} else {
							// 棒棒糖
							_typeDaoju = 9;
							spriteData = sprBarrier[9];
							sprScore = this.sprScore[0];
							sprEff = sprEffJianjinbi;
						}
					}

					// 确定道具位置
					int _positionX = 0;
					switch (_position[0]) {
					case 0:
						// 第一排
						_positionX = 480 + 50 + i * 38;
						break;
					case 1:
						// 第二排
						_positionX = 490 + 50 + i * 38;
						break;
					case 2:
						// 第三排
						_positionX = 500 + 50 + i * 38;
						break;
					}
					props.addElement(new Prop(_typeDaoju, _positionX,
							_position[0], spriteData, sprScore, sprEff));
				}
			}
		}
			break;
		}
	}

	// ///////////////////////////////////////////6)乱序函数
	private int[] makeButtonPos(int numI) {
		int[] shengyu = new int[numI];
		for (byte i = 0; i < numI; i++) {
			shengyu[i] = i;
		}
		for (int i = 0; i < numI; i++) {
			// The byte cast is exact only while numI stays at or below 128.
			byte _jB = (byte) Util.getRandomInt(numI);
			// Swapping a slot with itself changes nothing, so that case is skipped.
			if (i != _jB) {
				int _byteB = shengyu[i];
				shengyu[i] = shengyu[_jB];
				shengyu[_jB] = _byteB;
			}
		}
		return shengyu;
	}

	private SpriteX sprxButtonReturn;
	private SpriteX[] sprxChapter;
	private SpriteX[] sprxShopRole;
	public int shopIndex;

}
