package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;
import com.android.engine.sprite.SpriteX;

public class MyView {
	private int countFade;
	private int fadeFrameNumber;
	private int keyCodePressed, keyCodeReleased;
	private int pointerX, pointerY;

	private boolean isAbout;
	private boolean isExit;
	private boolean isFadeIn;
	private boolean isFadeOn;

	private boolean isHelp;
	private boolean isOption;
	public boolean isPause;
	static boolean isPush;
	private Game game;
	public byte fadeType;
	private SpriteX[] sprxChapter;
	private SpriteX sprxButtonCoverAbout;
	private SpriteX sprxButtonCoverHelp;
	private SpriteX sprxButtonCoverMusic;
	private SpriteX sprxButtonCoverShop;
	private SpriteX sprxButtonExit;
	private SpriteX sprxButtonOption;
	private SpriteX sprxButtonReturn;
	private SpriteX sprxButtonShop;

	public SpriteX sprxButtonPlay;
	private Bitmap imgOptionBack;

	public void pointerPressed(final int x, final int y) {
		pointerX = x;
		pointerY = y;
	}
	public void pointerMove1(final int movedX, final int movedY) {

	}
	public void pointerReleased(final int x, final int y) {

	}

	public void pointerMove(final int moveX, final int moveY) {

	}


	public final void inputUpdate() {
		// While a fade runs and the game is not paused, all pending keys and touches are dropped
		// so no screen reacts mid-transition.
		if (isFadeOn && !isPause) {
			keyCodePressed = 0;
			keyCodeReleased = 0;
			pointerX = 0;
			pointerY = 0;
		} else if (isPause) {
			// A touch at an x or y of exactly zero is never handled, because zero doubles as the
			// "no pointer pending" marker.
			if (pointerX != 0 && pointerY != 0) {
				pointerX = 0;
				pointerY = 0;
				pointerPause();
			}

			// In pause only the pause handlers see input; the per-state handlers are skipped until
			// isPause clears.
			if (keyCodePressed != 0) {
				keyPause();
				keyCodePressed = 0;
			}
		} else {
			// State 3 is polled every frame while isPush holds, independent of a fresh touch being
			// recorded.
			if (isPush && Game.state == 3) {
				pointerStandard();
			}

			if (pointerX != 0 && pointerY != 0) {
				// State 3 has no touch case here, so its pointer is served only through
				// pointerStandard above.
				switch (Game.state) {
				case 0:
					pointerLogo();
					break;
				case 1:
					pointerCg();
					break;
				case 2:
					pointerCover();
					break;
				case 5:
					pointeCopyRight();
					break;
				case 4:
					pointerSelectStage();
					break;
				case 6:
					pointerShop();
					break;
				case 12:
					pointerLoading();
					break;
				case 15:
					pointerScore();
					break;
				case 9:
					pointerOptions();
					break;
				case 10:
					pointerHelp();
					break;
				case 11:
					pointerAbout();
					break;
				}
				
				// the standard (in-game) state keeps the pointer position for continuous input
				if(Game.state != 3){
					pointerX = 0;
					pointerY = 0;
				}
			}
			// Every pending key is consumed once per update, even when the current state has no
			// case for it.
			if (keyCodePressed != 0) {
				switch (Game.state) {
				case 0:
					keyLogo();
					break;
				case 1:
					keyCg();
					break;
				case 2:
					keyCover();
					break;
				case 5:
					keyCopyRight();
					break;

				case 3:
					keyStandard();
					break;
				case 4:
					keySelectStage();
					break;
				case 6:
					keyShop();
					break;
				case 12:
					keyLoading();
					break;
				case 15:
					keyScore();
					break;
				case 9:
					keyOptions();
					break;
				case 10:
					keyHelp();
					break;
				case 11:
					keyAbout();
					break;
				}
				keyCodePressed = 0;
			}

			// Released keys are only cleared, never dispatched to any handler.
			if (keyCodeReleased != 0) {
				keyCodeReleased = 0;
			}
		}
	}

	private void stateFade() {
		if (isFadeOn)
		{
			// The fade runs fadeFrameNumber + 1 frames before acting; with fadeFrameNumber 10 the
			// counter climbs to 11 first.
			if (countFade <= fadeFrameNumber)
			{
				countFade++;
			}
			else if (isFadeIn)
			{
				// A finished fade-in ends the transition; a finished fade-out switches state and
				// then starts the fade-in.
				fadeClose();
			}
			else 
			{
				// restarting the standard state waits a few extra frames before reloading
				if(Game.stateLast == 3 && 
					Game.stateNext == 3){
					// The extra wait reuses game.count, so it adds up to ten frames only if the
					// count is below ten when the fade ends.
					if(game.count < 10){
						game.count++;
					}
					else{
						// A stateNext of -1 means no target, so the fade reopens on the current
						// state.
						if (Game.stateNext != -1) {
							setStateAndUpdateRes(Game.stateNext);
						}
						fadeOpen(fadeType, true);
					}
				}
				else{
					if (Game.stateNext != -1) {
						setStateAndUpdateRes(Game.stateNext);
					}
					fadeOpen(fadeType, true);
				}
			}
		}
	}

	private void logicCg() {
	}
	private void logicSelectStage() {
		// Only one branch fires per frame, so chapter animations settle to action 2 before any
		// button press is acted on.
		if ( sprxChapter[0].getAction() != 2 && sprxChapter[0].getActionPlayOver())
		{
			sprxChapter[0].setAction(2);
		}
		else if ( sprxChapter[1].getAction() != 2 && sprxChapter[1].getActionPlayOver())
		{
			sprxChapter[1].setAction(2);
		}
		else if ( sprxChapter[2].getAction() != 2 && sprxChapter[2].getActionPlayOver())
		{
			sprxChapter[2].setAction(2);
		}
		else if (sprxButtonPlay.getAction() == 0 && sprxButtonPlay.getActionPlayOver()) 
		{
			// Setting action 1 before the state change keeps the same finished press from firing
			// again next frame.
			sprxButtonPlay.setAction(1);
			setStateAndFadeOn((byte) 12);
		}
		else if (sprxButtonReturn.getAction() == 0 && sprxButtonReturn.getActionPlayOver()) 
		{
			sprxButtonReturn.setAction(1);
			setStateAndFadeOn((byte) 2);
		}
		else if (sprxButtonShop.getAction() == 0 && sprxButtonShop.getActionPlayOver()) 
		{
			sprxButtonShop.setAction(1);
			setStateAndFadeOn((byte) 6);
		}
	}

	private void logicLoading() {
		// The loading screen holds for twenty frames before fading into state 3.
		if (game.count < 20){
			switch(game.count){
			
				default:
					game.count++;
					break;
			}
		}
		else{
			setStateAndFadeOn((byte) 3);
		}
	}

	private void logicLogo() {
		// The logo shows for twenty-five frames and then switches straight to the cover without a
		// fade.
		if (game.count < 25) {
			game.count++;
		} else {
			setStateAndUpdateRes((byte) 2);
		}
	}

	private void logicCover() {
		if (!isExit) 
		{
			if (isOption) 
			{
				// While the about or help page is open, only the return button is checked; other
				// option buttons are ignored.
				if (isAbout) 
				{
					if (sprxButtonReturn.getAction() == 0 &&
							sprxButtonReturn.getActionPlayOver())
					{
						isAbout = false;
						sprxButtonReturn.setAction(1);
					}
				} 
				else if (isHelp)
				{
					if (sprxButtonReturn.getAction() == 0 &&
							sprxButtonReturn.getActionPlayOver())
					{
						isHelp = false;
						sprxButtonReturn.setAction(1);
					}
				} 
				else if (sprxButtonOption.getAction() == 0 && 
						sprxButtonOption.getActionPlayOver())
				{
					isOption = false;
					sprxButtonOption.setAction(1);
				} 
				else if (sprxButtonCoverMusic.getAction() == 0 &&
						sprxButtonCoverMusic.getActionPlayOver()) 
				{
					// Music is toggled first and the track on channel 1 is then created and
					// started or released to match the new flag.
					game.mo.isMusicOn = !(game.mo.isMusicOn);
					if (game.mo.isMusicOn) 
					{
						game.mo.voiceCreate((byte) 1, (byte) 1, R.raw.cover,
								true);
						game.mo.voiceStart((byte) 1);
					} 
					else 
					{
						game.mo.voiceRelease((byte) 1);
					}
					sprxButtonCoverMusic.setAction(1);
				} 
				else if (sprxButtonCoverAbout.getAction() == 0 &&
						sprxButtonCoverAbout.getActionPlayOver()) 
				{
					isAbout = true;
					game.createText((byte) 2);
					sprxButtonReturn.setAction(1);
					// The return button is placed flush with the right side of the option backdrop
					// on a 480-wide layout, at y 160.
					sprxButtonReturn.setPosition(480
							- imgOptionBack.getWidth(), 160);
					sprxButtonCoverAbout.setAction(1);
				} else if (sprxButtonCoverHelp.getAction() == 0
						&& sprxButtonCoverHelp.getActionPlayOver()) 
				{
					isHelp = true;
					game.createText((byte) 1);
					sprxButtonReturn.setAction(1);
					sprxButtonReturn.setPosition(480
							- imgOptionBack.getWidth(), 160);
					sprxButtonCoverHelp.setAction(1);
				} else if (sprxButtonPlay.getAction() == 0
						&& sprxButtonPlay.getActionPlayOver())
				{
					setStateAndFadeOn((byte) 4);
					sprxButtonPlay.setAction(1);
				} else if (sprxButtonCoverShop.getAction() == 0
						&& sprxButtonCoverShop.getActionPlayOver()) 
				{
					sprxButtonCoverShop.setAction(1);
					setStateAndFadeOn((byte) 6);
				} 
				else if (sprxButtonExit.getAction() == 0
						&& sprxButtonExit.getActionPlayOver()) 
				{
					sprxButtonExit.setAction(1);
					isExit = true;
				}
			}
			else {
				if (sprxButtonPlay.getAction() == 0
						&& sprxButtonPlay.getActionPlayOver()) 
				{
					setStateAndFadeOn((byte) 4);
					sprxButtonPlay.setAction(1);
				} else if (sprxButtonOption.getAction() == 0
						&& sprxButtonOption.getActionPlayOver()) 
				{
					isOption = true;
					sprxButtonOption.setAction(1);
				} else if (sprxButtonCoverShop.getAction() == 0
						&& sprxButtonCoverShop.getActionPlayOver()) 
				{
					sprxButtonCoverShop.setAction(1);
					setStateAndFadeOn((byte) 6);
				} 
				else if (sprxButtonExit.getAction() == 0
						&& sprxButtonExit.getActionPlayOver()) 
				{
					sprxButtonExit.setAction(1);
					isExit = true;
				}
			}

		}
	}

	private void logicPause() {
	}
}
