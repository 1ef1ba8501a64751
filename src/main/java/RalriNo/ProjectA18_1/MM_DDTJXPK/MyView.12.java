package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Util;

public class MyView {
	// Data and sprites
	private XmlData[] xmldata;
	private Vector props;
	private SpriteX sprRole;
	private SpriteX sprBigRole;
	private SpriteX[] sprxLife;

	// Game state
	private boolean isFuhuoTishi;
	private boolean isInvincible1, isInvincible2;
	private boolean isChangBig;

	// Counters and timers
	private int lifeEff, addLifeEff;
	private int invincibleTime;
	private int nIspeedX;
	private int niCountShow, niDoubleCount;
	private int niCountLianji, niChangeBigCount;
	private int niFuhuoCount, lianjiScore;
	private int getPropNumber, getStarNumber;

	// Player stats
	private int life, gold;
	private byte yPosIndex;
	private Game game;

	/**
	 * Handles every prop flagged as touched this frame, then drops props whose sprites have all
	 * finished. The first visible check in each case makes a hit count once: the prop sprite is
	 * hidden on the first pass, so later frames skip the scoring and only run the cleanup below.
	 */
	private void collideDeal() {
		// collide
		for (int i = 0; i < props.size(); i++) {// prop
			// Only props whose isZhuang flag is set are processed at all, including for removal,
			// so a prop that never collides stays in the list here.
			if (!((Prop) props.elementAt(i)).isZhuang)
				continue;
			switch (((Prop) props.elementAt(i)).typeProp) {
			case 1: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());
				// Types 1 and 3 are obstacles: while invincibleTime is positive or the role is
				// enlarged they are smashed for score; otherwise they cost one life and reset the
				// combo.
				if (invincibleTime > 0 || isChangBig) {
					niCountLianji++;
					// The combo bonus counts up once per ten hits in a row: for example, hits 10,
					// 20 and 30 each add 1 to lianjiScore.
					if (niCountLianji % 10 == 0)// 计算连击加分
						lianjiScore++;
					niCountShow = 3;
					// While niDoubleCount is positive every gold reward is doubled, and action 1
					// of the score sprite shows the doubled value.
					if (niDoubleCount > 0)// 加分
						gold += 20;
					else
						gold += 10;

					((Prop) props.elementAt(i)).sprxScore.setVisible(true);
					if (niDoubleCount > 0)
						((Prop) props.elementAt(i)).sprxScore.setAction(1);
					else
						((Prop) props.elementAt(i)).sprxScore.setAction(0);
					// When enlarged, the score popup is placed above the prop; otherwise it is
					// placed above the role.
					if (isChangBig)
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								((Prop) props.elementAt(i)).sprxProp.getX(),
								((Prop) props.elementAt(i)).sprxProp.getY()
										- sprRole.getFrameHeight());
					else
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								sprRole.getX(),
								sprRole.getY() - sprRole.getFrameHeight());

					game.mo
							.voiceStartSound(15);
				} else {
					niCountLianji = 0;
					life -= 1;
					lifeEff = 5;
					addLifeEff = 0;
					// When life reaches 0, isFuhuoTishi and niFuhuoCount = 30 start the revive
					// prompt; sound 14 plays only if the player survives the hit.
					if (life <= 0) {
						isFuhuoTishi = true;
						niFuhuoCount = 30;
					} else
						game.mo
								.voiceStartSound(14);
					// Action 4 is the hit animation; the check keeps it from being restarted if it
					// is already playing.
					if (sprRole.getAction() != 4)
						sprRole.setAction(4);
					// getRandomInt(2) picks one of two hit sounds; any other result plays nothing.
					int nAmbulation = Util.getRandomInt(2);
					switch (nAmbulation) {
					case 0:
						game.mo.voiceStartSound(9);
						break;
					case 1:
						game.mo.voiceStartSound(10);
						break;
					default:
						break;
					}
				}
				break;
			}
			case 2: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());
				// Type 2 behaves like types 1 and 3, except that it is also smashed when
				// game.roleCurrent is 2.
				if (invincibleTime > 0 || isChangBig
						|| game.roleCurrent == 2) {
					niCountLianji++;
					if (niCountLianji % 10 == 0)// 计算连击加分
						lianjiScore++;
					niCountShow = 3;
					if (niDoubleCount > 0)// 加分
						gold += 20;
					else
						gold += 10;

					((Prop) props.elementAt(i)).sprxScore.setVisible(true);
					if (niDoubleCount > 0)
						((Prop) props.elementAt(i)).sprxScore.setAction(1);
					else
						((Prop) props.elementAt(i)).sprxScore.setAction(0);
					if (isChangBig)
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								((Prop) props.elementAt(i)).sprxProp.getX(),
								((Prop) props.elementAt(i)).sprxProp.getY()
										- sprRole.getFrameHeight());
					else
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								sprRole.getX(),
								sprRole.getY() - sprRole.getFrameHeight());

					game.mo
							.voiceStartSound(15);
				} else {
					niCountLianji = 0;
					life -= 1;
					lifeEff = 5;
					addLifeEff = 0;
					if (life <= 0) {
						isFuhuoTishi = true;
						niFuhuoCount = 30;
					} else
						game.mo
								.voiceStartSound(14);
					if (sprRole.getAction() != 4)
						sprRole.setAction(4);
				}
				break;
			}
			case 3: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());
				if (invincibleTime > 0 || isChangBig) {
					niCountLianji++;
					if (niCountLianji % 10 == 0)// 计算连击加分
						lianjiScore++;
					niCountShow = 3;
					if (niDoubleCount > 0)// 加分
						gold += 20;
					else
						gold += 10;

					((Prop) props.elementAt(i)).sprxScore.setVisible(true);
					if (niDoubleCount > 0)
						((Prop) props.elementAt(i)).sprxScore.setAction(1);
					else
						((Prop) props.elementAt(i)).sprxScore.setAction(0);
					if (isChangBig)
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								((Prop) props.elementAt(i)).sprxProp.getX(),
								((Prop) props.elementAt(i)).sprxProp.getY()
										- sprRole.getFrameHeight());
					else
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								sprRole.getX(),
								sprRole.getY() - sprRole.getFrameHeight());

					game.mo
							.voiceStartSound(15);
				} else {
					niCountLianji = 0;
					life -= 1;
					lifeEff = 5;
					addLifeEff = 0;
					if (life <= 0) {
						isFuhuoTishi = true;
						niFuhuoCount = 30;
					} else
						game.mo
								.voiceStartSound(14);
					if (sprRole.getAction() != 4)
						sprRole.setAction(4);
				}
				break;
			}
			case 4: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());
				// Type 4 is the reverse test of the other obstacles: without invincibility or
				// enlargement it sets life straight to 0 instead of taking one away.
				if (invincibleTime <= 0 && !isChangBig) {
					niCountLianji = 0;
					life = 0;
					lifeEff = 5;
					addLifeEff = 0;
					isFuhuoTishi = true;
					niFuhuoCount = 30;
					if (sprRole.getAction() != 4)
						sprRole.setAction(4);
					int nAmbulation = Util.getRandomInt(2);
					switch (nAmbulation) {
					case 0:
						game.mo.voiceStartSound(9);
						break;
					case 1:
						game.mo.voiceStartSound(10);
						break;
					default:
						break;
					}
				} else {
					niCountLianji++;
					if (niCountLianji % 10 == 0)// 计算连击加分
						lianjiScore++;
					niCountShow = 3;
					if (niDoubleCount > 0)// 加分
						gold += 20;
					else
						gold += 10;

					((Prop) props.elementAt(i)).sprxScore.setVisible(true);
					if (niDoubleCount > 0)
						((Prop) props.elementAt(i)).sprxScore.setAction(1);
					else
						((Prop) props.elementAt(i)).sprxScore.setAction(0);
					if (isChangBig)
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								((Prop) props.elementAt(i)).sprxProp.getX(),
								((Prop) props.elementAt(i)).sprxProp.getY()
										- sprRole.getFrameHeight());
					else
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								sprRole.getX(),
								sprRole.getY() - sprRole.getFrameHeight());
					game.mo.voiceStartSound(4);
				}
				break;
			}
			case 5: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				getPropNumber++;
				niCountShow = 3;
				// Type 5 starts the first invincibility mode. Its length comes from
				// INVINCIBLE_TIME2, and the second entry is used when upgrade 2 has been bought.
				nIspeedX = 35;
				sprRole.setAction(3);
				sprBigRole.setAction(3);
				isInvincible1 = true;
				isInvincible2 = false;
				if (game.isBuyShengji[2])
					invincibleTime = ConstantManager.INVINCIBLE_TIME2[1];
				else
					invincibleTime = ConstantManager.INVINCIBLE_TIME2[0];

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());

				game.mo.voiceStartSound(6);
				break;
			}
			case 10: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				getPropNumber++;
				niCountShow = 3;
				// Type 10 starts the second invincibility mode with a fixed time of 30 and a
				// different speed and animation. Both invincibility modes share invincibleTime, so
				// picking one up replaces the other.
				nIspeedX = 29;
				sprRole.setAction(2);
				sprBigRole.setAction(2);
				isInvincible1 = false;
				isInvincible2 = true;
				invincibleTime = 30;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());

				game.mo.voiceStartSound(6);
				break;
			}
			case 11: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				niCountShow = 3;
				getPropNumber++;
				// The enlargement time comes from CHANGEBIG_TIME, and the second entry is used
				// when upgrade 0 has been bought.
				if (game.isBuyShengji[0]) {
					niChangeBigCount = ConstantManager.CHANGEBIG_TIME[1];
				} else {
					niChangeBigCount = ConstantManager.CHANGEBIG_TIME[0];
				}
				isChangBig = true;
				int px = 0;
				int py = 0;
				px = sprRole.getX();
				int action = 0;
				action = sprRole.getAction();
				// The big role must not copy the hit animation, so action 4 is replaced by action
				// 0.
				if (action == 4) {
					action = 0;
				}
				// The big role is always moved to row 1 of INT_Y and keeps the small role's x
				// position.
				yPosIndex = 1;
				py = ConstantManager.INT_Y[yPosIndex];
				sprBigRole.setAction(action);
				sprBigRole.setPosition(px, py);
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				game.mo.voiceStartSound(6);
				break;
			}
			case 12: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				niCountShow = 3;
				getPropNumber++;
				// Life is capped at 5. At life 5 the prop is still used up and counts toward the
				// combo, but adds nothing.
				if (life < 5) {
					life += 1;
					addLifeEff = 4;
					// Runs after the increment, so life - 1 is the index of the newly filled slot:
					// going from 3 to 4 plays action 0 on sprxLife[3].
					sprxLife[life - 1].setAction(0);
					game.mo
							.voiceStartSound(19);
				}
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				game.mo.voiceStartSound(6);
				break;
			}
			case 13: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				niCountShow = 3;
				getPropNumber++;
				// Sets doubling to 100 and does not add to any time left, so a second pickup
				// starts the count over.
				niDoubleCount = 100;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				game.mo.voiceStartSound(6);
				break;
			}
			case 6: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				niCountShow = 3;
				// Type 6 pays 200 gold, or 400 while doubled, and adds to the star counter instead
				// of the prop counter.
				if (niDoubleCount > 0)// 加分
					gold += 400;
				else
					gold += 200;
				getStarNumber++;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);

				((Prop) props.elementAt(i)).sprxScore.setVisible(true);
				if (niDoubleCount > 0)
					((Prop) props.elementAt(i)).sprxScore.setAction(1);
				else
					((Prop) props.elementAt(i)).sprxScore.setAction(0);
				// Unlike the obstacle cases, the unenlarged score popup keeps the prop's x and
				// takes only its y from the role.
				if (isChangBig)
					((Prop) props.elementAt(i)).sprxScore.setPosition(
							((Prop) props.elementAt(i)).sprxProp.getX(),
							((Prop) props.elementAt(i)).sprxProp.getY()
									- sprRole.getFrameHeight());
				else
					((Prop) props.elementAt(i)).sprxScore.setPosition(
							((Prop) props.elementAt(i)).sprxProp.getX(),
							sprRole.getY() - sprRole.getFrameHeight());

				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());

				game.mo
						.voiceStartSound(16);
				break;
			}
			case 7: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;

				niCountShow = 3;
				// Type 7 pays 30 gold, type 8 pays 20 and type 9 pays 10, each doubled while
				// niDoubleCount is positive.
				if (niDoubleCount > 0)// 加分
					gold += 60;
				else
					gold += 30;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);

				((Prop) props.elementAt(i)).sprxScore.setVisible(true);
				if (niDoubleCount > 0)
					((Prop) props.elementAt(i)).sprxScore.setAction(1);
				else
					((Prop) props.elementAt(i)).sprxScore.setAction(0);

				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				// For types 7, 8 and 9, the effect is drawn at the role instead of at the prop: at
				// its top when enlarged, otherwise half a frame up plus 15 pixels.
				if (isChangBig) {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
					((Prop) props.elementAt(i)).sprxScore.setPosition(
							((Prop) props.elementAt(i)).sprxProp.getX(),
							((Prop) props.elementAt(i)).sprxProp.getY()
									- sprRole.getFrameHeight());
				} else {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY()
							- sprRole.getFrameHeight() / 2 + 15);
					((Prop) props.elementAt(i)).sprxScore.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
				}
				game.mo.voiceStartSound(7);
				break;
			}
			case 8: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;

				niCountShow = 3;
				if (niDoubleCount > 0)// 加分
					gold += 40;
				else
					gold += 20;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);

				((Prop) props.elementAt(i)).sprxScore.setVisible(true);
				if (niDoubleCount > 0)
					((Prop) props.elementAt(i)).sprxScore.setAction(1);
				else
					((Prop) props.elementAt(i)).sprxScore.setAction(0);

				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				if (isChangBig) {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
					((Prop) props.elementAt(i)).sprxScore.setPosition(
							((Prop) props.elementAt(i)).sprxProp.getX(),
							((Prop) props.elementAt(i)).sprxProp.getY()
									- sprRole.getFrameHeight());
				} else {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY()
							- sprRole.getFrameHeight() / 2 + 15);
					((Prop) props.elementAt(i)).sprxScore.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
				}
				game.mo.voiceStartSound(17);
				break;
			}
			case 9: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;

				niCountShow = 3;
				if (niDoubleCount > 0)// 加分
					gold += 20;
				else
					gold += 10;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);

				((Prop) props.elementAt(i)).sprxScore.setVisible(true);
				if (niDoubleCount > 0)
					((Prop) props.elementAt(i)).sprxScore.setAction(1);
				else
					((Prop) props.elementAt(i)).sprxScore.setAction(0);

				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				if (isChangBig) {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
					((Prop) props.elementAt(i)).sprxScore.setPosition(
							((Prop) props.elementAt(i)).sprxProp.getX(),
							((Prop) props.elementAt(i)).sprxProp.getY()
									- sprRole.getFrameHeight());
				} else {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY()
							- sprRole.getFrameHeight() / 2 + 15);
					((Prop) props.elementAt(i)).sprxScore.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
				}
				game.mo.voiceStartSound(13);
				break;
			}
			default:
				break;
			}
			// delete
			if (((Prop) props.elementAt(i)).sprxProp.getVisible())
				continue;
			// Score and effect sprites are hidden only after their animation has played through,
			// so a collected prop stays in the list for several frames after being hit.
			if (((Prop) props.elementAt(i)).sprxScore != null
					&& ((Prop) props.elementAt(i)).sprxScore.getVisible()
					&& ((Prop) props.elementAt(i)).sprxScore.getActionPlayOver())
				((Prop) props.elementAt(i)).sprxScore.setVisible(false);

			if (((Prop) props.elementAt(i)).sprxEff != null
					&& ((Prop) props.elementAt(i)).sprxEff.getVisible()
					&& ((Prop) props.elementAt(i)).sprxEff.getActionPlayOver())
				((Prop) props.elementAt(i)).sprxEff.setVisible(false);

			if (((Prop) props.elementAt(i)).sprxScore != null
					&& ((Prop) props.elementAt(i)).sprxEff != null) {
				// A prop with both a score and an effect sprite is removed only once both have
				// been hidden; a prop with just one of them waits for that one alone.
				if (!((Prop) props.elementAt(i)).sprxScore.getVisible()
						&& !((Prop) props.elementAt(i)).sprxEff.getVisible())
					props.removeElementAt(i);
			} else if (((Prop) props.elementAt(i)).sprxScore != null) {
				if (!((Prop) props.elementAt(i)).sprxScore.getVisible())
					props.removeElementAt(i);
			} else if (((Prop) props.elementAt(i)).sprxEff != null) {
				if (!((Prop) props.elementAt(i)).sprxEff.getVisible())
					props.removeElementAt(i);
			}
		}
	}

	/**
	 * Recycles the bitmap only if it exists and is not already recycled, so calling this twice on
	 * the same bitmap does nothing the second time.
	 */
	private void releasedBitmap(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	/**
	 * Stores the array reference as given; the array is not copied.
	 */
	public void setXmlData(XmlData[] xmldata) {
		this.xmldata = xmldata;
	}
}
