package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Util;

public class MyView {
	
	private Bitmap imgLeftArrow, imgRightArrow;
	
	private SpriteX[] sprxChapter;
	public SpriteX sprxButtonPlay;
	private SpriteX sprxButtonOption,
			sprxButtonCoverShop, sprxButtonCoverAbout;
	private SpriteX sprxButtonCoverHelp;
	private SpriteX sprxButtonCoverMusic, sprxButtonExit,
			sprxButtonShop, sprxButtonReturn;
	public int stageIndex;
	private boolean isAbout, isOption, isExit;
	private boolean isHelp;
	private Game game;

	private int keyCodePressed;
	private int pointerX, pointerY;

	private void pointerLogo() {
		// Logo screen uses two 40 by 35 corner boxes along the bottom edge, mapped to the Menu and
		// Back keys.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 295, 40, 35)) {
			keyCodePressed = KeyEvent.KEYCODE_MENU;
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 200, 295, 40,
				35)) {
			keyCodePressed = KeyEvent.KEYCODE_BACK;
		}
	}

	private void pointerCg() {
		// Any tap on the full 480 by 320 screen acts as the centre key.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0,
				480,
				320)) {
			keyCodePressed = KeyEvent.KEYCODE_DPAD_CENTER;
		}
	}


	private void pointerCover() {
		// Taps are handled only when every cover button is in action 1, so a press is ignored
		// while any button is still playing its pressed action 0.
		if (sprxButtonPlay.getAction() == 1
				&& sprxButtonOption.getAction() == 1
				&& sprxButtonCoverAbout.getAction() == 1
				&& sprxButtonCoverMusic.getAction() == 1
				&& sprxButtonCoverHelp.getAction() == 1
				&& sprxButtonReturn.getAction() == 1
				&& sprxButtonCoverShop.getAction() == 1
				&& sprxButtonExit.getAction() == 1) {
			// The exit confirmation takes priority: while it is shown, only its two boxes respond.
			// The left box at x 110 quits and the right box at x 250 closes the dialog.
			if (isExit) {
				if (Util.isPointInclusionRect(pointerX, pointerY, 110, 150,
						120, 70)) {
					// The sound is requested after gameExit, so it plays only if the exit does not
					// stop the game at once.
					_Project.instance.gameExit();
					game.mo.voiceStartSound(3);
				} else if (Util.isPointInclusionRect(pointerX, pointerY, 250,
						150, 120, 70)) {
					isExit = false;
					game.mo.voiceStartSound(3);
				}
			} else if (isOption) {
				// Inside options, the About and Help pages each respond only to their Return
				// button; the option buttons below them are not hit-tested.
				if (isAbout) {
					if (sprxButtonReturn.getAction() == 1
							&& Util
									.isPointInclusionRect(
											pointerX,
											pointerY,
											sprxButtonReturn.getX()
													- sprxButtonReturn
															.getFrameWidth()
													/ 2,
											sprxButtonReturn.getY()
													- sprxButtonReturn
															.getFrameHeight()
													/ 2,
											sprxButtonReturn.getFrameWidth(),
											sprxButtonReturn.getFrameHeight())) {
						sprxButtonReturn
								.setAction(0);
						game.mo.voiceStartSound(3);
					}
				} else if (isHelp) {
					if (sprxButtonReturn.getAction() == 1
							&& Util
									.isPointInclusionRect(
											pointerX,
											pointerY,
											sprxButtonReturn.getX()
													- sprxButtonReturn
															.getFrameWidth()
													/ 2,
											sprxButtonReturn.getY()
													- sprxButtonReturn
															.getFrameHeight()
													/ 2,
											sprxButtonReturn.getFrameWidth(),
											sprxButtonReturn.getFrameHeight())) {
						sprxButtonReturn
								.setAction(0);
						game.mo.voiceStartSound(3);
					}
				} else {
					// Hit boxes are centred on the sprite position: a 100 by 40 frame at (240,
					// 160) covers x 190 to 290 and y 140 to 180. The else-if chain means only the
					// first matching button is pressed when boxes overlap.
					if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonOption
							.getX()
							- sprxButtonOption.getFrameWidth() / 2, sprxButtonOption
							.getY()
							- sprxButtonOption.getFrameHeight() / 2,
							sprxButtonOption.getFrameWidth(), sprxButtonOption
									.getFrameHeight())) {
						sprxButtonOption.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonCoverAbout
							.getX()
							- sprxButtonCoverAbout.getFrameWidth() / 2, sprxButtonCoverAbout
							.getY()
							- sprxButtonCoverAbout.getFrameHeight() / 2,
							sprxButtonCoverAbout.getFrameWidth(), sprxButtonCoverAbout
									.getFrameHeight())) {
						sprxButtonCoverAbout
								.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonCoverMusic
							.getX()
							- sprxButtonCoverMusic.getFrameWidth() / 2, sprxButtonCoverMusic
							.getY()
							- sprxButtonCoverMusic.getFrameHeight() / 2,
							sprxButtonCoverMusic.getFrameWidth(), sprxButtonCoverMusic
									.getFrameHeight())) {
						sprxButtonCoverMusic
								.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonCoverHelp
							.getX()
							- sprxButtonCoverHelp.getFrameWidth() / 2, sprxButtonCoverHelp
							.getY()
							- sprxButtonCoverHelp.getFrameHeight() / 2,
							sprxButtonCoverHelp.getFrameWidth(), sprxButtonCoverHelp
									.getFrameHeight())) {
						sprxButtonCoverHelp.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonPlay.getX()
							- sprxButtonPlay.getFrameWidth() / 2, sprxButtonPlay.getY()
							- sprxButtonPlay.getFrameHeight() / 2, sprxButtonPlay.getFrameWidth(),
							sprxButtonPlay.getFrameHeight())) {
						sprxButtonPlay.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonCoverShop
							.getX()
							- sprxButtonCoverShop.getFrameWidth() / 2, sprxButtonCoverShop
							.getY()
							- sprxButtonCoverShop.getFrameHeight() / 2,
							sprxButtonCoverShop.getFrameWidth(), sprxButtonCoverShop
									.getFrameHeight())) {
						sprxButtonCoverShop.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonExit.getX()
							- sprxButtonExit.getFrameWidth() / 2, sprxButtonExit.getY()
							- sprxButtonExit.getFrameHeight() / 2, sprxButtonExit.getFrameWidth(),
							sprxButtonExit.getFrameHeight())) {
						sprxButtonExit.setAction(0);
						game.mo.voiceStartSound(3);
					}
				}

			} else {
				if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonPlay.getX()
						- sprxButtonPlay.getFrameWidth() / 2, sprxButtonPlay.getY()
						- sprxButtonPlay.getFrameHeight() / 2, sprxButtonPlay.getFrameWidth(),
						sprxButtonPlay.getFrameHeight())) {
					sprxButtonPlay.setAction(0);
					game.mo.voiceStartSound(3);
				} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonOption.getX()
						- sprxButtonOption.getFrameWidth() / 2, sprxButtonOption.getY()
						- sprxButtonOption.getFrameHeight() / 2, sprxButtonOption.getFrameWidth(),
						sprxButtonOption.getFrameHeight())) {
					sprxButtonOption.setAction(0);
					game.mo.voiceStartSound(3);
				} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonCoverShop.getX()
						- sprxButtonCoverShop.getFrameWidth() / 2, sprxButtonCoverShop.getY()
						- sprxButtonCoverShop.getFrameHeight() / 2, sprxButtonCoverShop
						.getFrameWidth(), sprxButtonCoverShop.getFrameHeight())) {
					sprxButtonCoverShop.setAction(0);
					game.mo.voiceStartSound(3);
				} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonExit.getX()
						- sprxButtonExit.getFrameWidth() / 2, sprxButtonExit.getY()
						- sprxButtonExit.getFrameHeight() / 2, sprxButtonExit.getFrameWidth(),
						sprxButtonExit.getFrameHeight())) {
					sprxButtonExit.setAction(0);
					game.mo.voiceStartSound(3);
				}
			}
		}
	}

	private void pointerSelectStage() {
		// Stage selection accepts taps only when Play, Return and Shop all rest in action 1.
		if (sprxButtonPlay.getAction() == 1
				&& sprxButtonReturn.getAction() == 1
				&& sprxButtonShop.getAction() == 1) {
			if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonPlay.getX()
					- sprxButtonPlay.getFrameWidth() / 2, sprxButtonPlay.getY()
					- sprxButtonPlay.getFrameHeight() / 2, sprxButtonPlay.getFrameWidth(),
					sprxButtonPlay.getFrameHeight())) {

				// Tapping Play on an unlocked stage selects it as the current stage and saves; it
				// does not consume diamonds.
				if (game.isOpenStage[stageIndex]) {
					sprxButtonPlay.setAction(0);
					game.stageCurrent = stageIndex;
					game.mo.saveData((byte) 1, game);
					game.mo.voiceStartSound(3);
				} else {
					// a locked stage is bought with diamonds
					if (game.niYouXibi >= ConstantManager.DIAMOND_BUY_STAGE[stageIndex]) {
						// Deduct before marking the stage open so the saved data holds both the
						// lower balance and the unlock.
						game.niYouXibi -= ConstantManager.DIAMOND_BUY_STAGE[stageIndex];
						game.isOpenStage[stageIndex] = true;
						game.mo.saveData((byte) 1, game);
						game.mo.voiceStartSound(3);
					}
				}
			} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonReturn.getX()
					- sprxButtonReturn.getFrameWidth() / 2, sprxButtonReturn.getY()
					- sprxButtonReturn.getFrameHeight() / 2, sprxButtonReturn
					.getFrameWidth(), sprxButtonReturn.getFrameHeight())) {
				sprxButtonReturn.setAction(0);
				game.mo.voiceStartSound(3);
			} else if (Util.isPointInclusionRect(pointerX, pointerY, 10,
					160 - imgLeftArrow.getHeight() / 2,
					imgLeftArrow.getWidth(), imgLeftArrow.getHeight())) {
				// Arrows only react once the current chapter sprite is in action 2, so a tap
				// during its transition is ignored.
				if (sprxChapter[stageIndex].getAction() == 2) {
					// Stage index wraps over the three chapters: stepping left from 0 goes to 2.
					if (stageIndex - 1 < 0) {
						stageIndex = 2;
					} else {
						stageIndex--;
					}

					// Moving left plays action 1 on the newly selected chapter, while moving right
					// plays action 0, so the two directions use different transition actions.
					sprxChapter[stageIndex].setAction(1);
					game.mo.voiceStartSound(3);
				}

			} else if (Util.isPointInclusionRect(pointerX, pointerY, 470 - imgRightArrow.getWidth(),
					160 - imgRightArrow.getHeight() / 2,
					imgRightArrow.getWidth(), imgRightArrow.getHeight())) {
				if (sprxChapter[stageIndex].getAction() == 2) {
					// Stepping right from 2 wraps to 0; stageIndex stays within 0 to 2, matching
					// sprxChapter and isOpenStage.
					if (stageIndex + 1 > 2) {
						stageIndex = 0;
					} else {
						stageIndex++;
					}
					sprxChapter[stageIndex].setAction(0);
					game.mo.voiceStartSound(3);
				}
			} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonShop.getX()
					- sprxButtonShop.getFrameWidth() / 2, sprxButtonShop.getY()
					- sprxButtonShop.getFrameHeight() / 2, sprxButtonShop
					.getFrameWidth(), sprxButtonShop.getFrameHeight())) {
				sprxButtonShop.setAction(0);
				game.mo.voiceStartSound(3);
			}
		}
	}
	
	private void pointerLoading() {
		
	}

}
