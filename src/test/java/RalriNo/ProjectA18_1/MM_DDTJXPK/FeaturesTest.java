/*
 * Plays the game through its screens as a user would, with GameHost's taps, swipes, back key and
 * frames on the 480 × 320 screen. Each test reaches a screen by tapping its buttons, then checks
 * Game's state, fields the view keeps private, read by reflection, and the values saved in mo.sp.
 * Quitting and starting again shows what survives a launch, since only saved data carries over.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.android.engine.sprite.SpriteX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** One test for each thing that the game offers its player, played through its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeaturesTest extends GameHost {

	@Test
	public void startShowsTheBillingInitThenTheLogoThenTheCoverWithMusic() throws Exception {
		// The launch from GameHost stopped the game's input thread; this fresh start keeps it
		// running, so the touches below are read by that thread and not by poll.
		quit();
		start(); // with the game's own input thread
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("初始化结果"));
		frames(20);
		assertEquals(Game.STATE_LOGO, Game.state);
		frames(10);
		assertEquals(Game.STATE_COVER, Game.state);
		assertTrue(game().mo.playerMusic.isPlaying());
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 255, 0));
		// Waits at most 20 × 50 ms for the input thread to read the press and move the play button
		// off action 1.
		for (int i = 0; i < 20 && view().sprxButtonPlay.getAction() == 1; i++) {
			Thread.sleep(50);
		}
		assertEquals(0, view().sprxButtonPlay.getAction());
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 240, 255, 0));
	}

	@Test
	public void coverMenuOpensHelpAboutMusicAndTheExitDialog() throws Exception {
		settle(Game.STATE_COVER);
		tap(450, 290);
		frames(5);
		assertTrue((Boolean) get("isOption"));
		tap(450, 160);
		frames(5);
		assertTrue((Boolean) get("isHelp"));
		assertEquals("操作说明", game().strText[0][0]);
		back();
		assertFalse((Boolean) get("isHelp"));
		tap(450, 205);
		frames(5);
		assertTrue((Boolean) get("isAbout"));
		tap(280, 160); // the panel's return button
		frames(5);
		assertFalse((Boolean) get("isAbout"));
		// The first music tap turns music off and drops the player; the second makes a new player
		// that plays.
		tap(450, 245);
		frames(5);
		assertFalse(game().mo.isMusicOn);
		assertNull(game().mo.playerMusic);
		tap(450, 245);
		frames(5);
		assertTrue(game().mo.playerMusic.isPlaying());
		tap(450, 30);
		frames(5);
		assertTrue((Boolean) get("isExit"));
		tap(300, 185); // the dialog's right box
		assertFalse((Boolean) get("isExit"));
		back();
		assertTrue((Boolean) get("isExit"));
	}

	@Test
	public void stageSelectStepsBuysAndPlaysAStage() throws Exception {
		settle(Game.STATE_COVER);
		tap(240, 255);
		settle(Game.STATE_SELECT_STAGE);
		back();
		settle(Game.STATE_COVER);
		tap(240, 255);
		settle(Game.STATE_SELECT_STAGE);
		tap(20, 160); // left from the first stage wraps to the third
		frames(6);
		assertEquals(2, view().stageIndex);
		// With too few coins the tap leaves the stage locked; with 6000 it buys it for 5000,
		// leaving 1000, and both values are saved at once.
		tap(240, 265);
		assertFalse(game().isOpenStage[2]);
		game().niYouXibi = 6000;
		tap(240, 265);
		assertTrue(game().isOpenStage[2]);
		assertEquals(1000, game().niYouXibi);
		assertTrue(game().mo.sp.getBoolean("isOpenStage2", false));
		assertEquals(1000, game().mo.sp.getInt("youxibi", 0));
		tap(240, 265);
		settle(Game.STATE_LOADING);
		assertEquals(2, game().stageCurrent);
		settle(Game.STATE_STANDARD);
	}

	@Test
	public void tutorialPagesStartTheRunAndShowOnlyOnce() throws Exception {
		settle(Game.STATE_COVER);
		tap(240, 255);
		settle(Game.STATE_SELECT_STAGE);
		tap(240, 265);
		settle(Game.STATE_STANDARD);
		assertFalse(game().isEnterTeached);
		// One tap on the right edge gives page 1 and two on the left give page 2; while the pages
		// show, frames add nothing to totalRoute.
		tap(445, 160);
		assertEquals((byte) 1, get("teachIndex"));
		tap(35, 160);
		tap(35, 160);
		assertEquals((byte) 2, get("teachIndex"));
		int route = (Integer) get("totalRoute");
		frames(3);
		assertEquals(route, get("totalRoute"));
		// Closing the pages starts the run and saves isEnterTeached, which the next launch reads
		// back.
		tap(435, 30);
		frames(15);
		assertTrue((Integer) get("totalRoute") > route);
		assertTrue(game().mo.sp.getBoolean("isEnterTeached", false));
		quit();
		start();
		pollByHand();
		assertTrue(game().isEnterTeached);
	}

	@Test
	public void runScrollsChangesLaneJumpsAndUsesItems() throws Exception {
		toRun();
		int route = (Integer) get("totalRoute");
		frames(2);
		// Every frame adds the current speed to totalRoute; the first speed is 15, from ran[0][0],
		// so two frames add 30.
		assertEquals(route + 2 * 15, get("totalRoute"));
		// speed and spawning follow the tables in res/raw
		assertArrayEquals(new int[] {8000, 20000, 40000, 70000}, (int[]) get("routeLevel"));
		assertEquals(15, ((int[][]) get("ran"))[0][0]);
		// A 60-px swipe up moves the role one lane up, to index 2, and sets its y from INT_Y.
		swipe(100, 200, 140);
		assertEquals((byte) 2, get("yPosIndex"));
		assertEquals(ConstantManager.INT_Y[2], ((SpriteX) get("sprRole")).getY());
		swipe(100, 200, 140); // already on the top lane: no move, and none left pending
		// Here the move is read while the finger is still down, and this downward swipe drops the
		// role to lane 1.
		touch(MotionEvent.ACTION_DOWN, 100, 140);
		touch(MotionEvent.ACTION_MOVE, 100, 200);
		poll(); // the finger is still down at the next read
		touch(MotionEvent.ACTION_UP, 100, 200);
		assertEquals((byte) 1, get("yPosIndex"));
		tap(360, 160);
		assertEquals(ConstantManager.ACTION_JUMP_UP2, ((SpriteX) get("sprRole")).getAction());
		frames(12);
		// With one changBig item in stock, the tap uses it and saves a count of 0.
		game().changBigNumber = 1;
		tap(323, 300);
		assertTrue((Boolean) get("isChangBig"));
		assertEquals(0, game().mo.sp.getInt("changBigNumber", -1));
		// no burger left: the prompt offers one, and the billing stand-in answers unpaid
		tap(373, 300);
		assertTrue(_Project.showPay);
		// Purchases answer unpaid here, as stop resets them to, so closing the prompt leaves
		// hanbaoNumber at 0.
		tap(340, 295);
		assertFalse(_Project.showPay);
		assertEquals(0, game().hanbaoNumber);
	}

	@Test
	public void pauseMenuAndAPausedActivityHoldTheRunUntilATap() throws Exception {
		toRun();
		tap(30, 30);
		frames(5);
		assertTrue((Boolean) get("isMenu"));
		// While the menu shows, frames leave totalRoute unchanged; after continue and its 10
		// frames it grows again.
		int route = (Integer) get("totalRoute");
		frames(3);
		assertEquals(route, get("totalRoute"));
		tap(30, 115); // music
		frames(5);
		assertFalse(game().mo.isMusicOn);
		tap(30, 75); // continue
		frames(10);
		assertFalse((Boolean) get("isMenu"));
		route = (Integer) get("totalRoute");
		frames(2);
		assertNotEquals(route, get("totalRoute"));
		// Pausing the activity and reading input once makes the view show its pause screen; after
		// resume, a tap ends it.
		controller.pause();
		poll();
		frames(2);
		assertTrue(view().isPause);
		assertEquals(0xff000000, screen.getPixel(10, 300)); // "tap to continue" on black
		controller.resume();
		tap(240, 160);
		assertFalse(view().isPause);
		tap(30, 30);
		frames(5);
		tap(30, 155); // back to the cover
		settle(Game.STATE_COVER);
	}

	@Test
	public void deathOffersAReviveThatGoesOnWithTheSameRun() throws Exception {
		toRun();
		set("gold", 5100); // two fevers and a bonus heart are behind
		set("niCountFever", 2);
		set("niCountLifeAdd", 1);
		// The spike kills the role and 14 frames bring up the revive prompt; with 400 coins the
		// tap revives for all 400, and the run goes on at the same route with 3 lives.
		spikeAhead();
		frames(14);
		assertTrue((Boolean) get("isFuhuoTishi"));
		int route = (Integer) get("totalRoute");
		game().niYouXibi = 400;
		tap(240, 160);
		assertEquals(0, game().niYouXibi);
		settle(Game.STATE_STANDARD);
		assertEquals(3, get("life"));
		assertFalse((Boolean) get("isFuhuoTishi"));
		assertEquals(route, get("totalRoute"));
		set("gold", 7500); // past the count-down, the third band of 2500 starts a fever
		frames(30);
		assertTrue((Integer) get("inFeverTime") > 0);
	}

	@Test
	public void reachingTheStageLengthWinsItsReward() throws Exception {
		toRun();
		set("gold", 500);
		set("totalRoute", ConstantManager.LEVEL_ROUTE[0] - 10);
		// One frame covers the last 10 route units and wins: the reward is gold / 10 plus
		// DIAMOND[0], so 500 gold gives 50 plus that, and isReach0 and score0 are saved.
		frames(1);
		assertTrue((Boolean) get("isWin"));
		assertEquals(500 / 10 + ConstantManager.DIAMOND[0], game().niYouXibi);
		assertTrue(game().mo.sp.getBoolean("isReach0", false));
		assertEquals(500, game().mo.sp.getInt("score0", 0));
		frames(30);
		assertTrue((Boolean) get("isDrawWin"));
		tap(433, 300); // the cover button
		settle(Game.STATE_COVER);
	}

	@Test
	public void shopSellsRolesUpgradesAndStagesButDiamondsStayUnpaid() throws Exception {
		settle(Game.STATE_COVER);
		tap(240, 290);
		settle(Game.STATE_SHOP);
		tap(240, 160); // closes the shop's tutorial
		assertTrue(game().mo.sp.getBoolean("isEnterShop", false));
		game().niYouXibi = 60000;
		tap(455, 100); // the next role
		frames(6);
		assertEquals(1, view().roleIndex);
		// The second role costs 40000 of the 60000 coins, leaving 20000; tapping it again once
		// owned selects it.
		tap(240, 165);
		assertTrue(game().isOpenRole[1]);
		assertEquals(20000, game().niYouXibi);
		tap(240, 165);
		assertEquals(1, game().roleCurrent);
		tap(204, 285); // tools
		tap(220, 120);
		tap(220, 165);
		assertTrue(game().isBuyShengji[1]);
		assertEquals(0, game().niYouXibi);
		// Diamonds are answered unpaid, so the coins stay at 0.
		tap(352, 285); // diamonds
		tap(240, 100);
		tap(240, 165);
		assertEquals(0, game().niYouXibi);
		tap(278, 285); // stages: the shop is still in use
		assertEquals(2, view().shopIndex);
		back();
		settle(Game.STATE_COVER);
	}

	@Test
	public void progressIsThereAtTheNextStart() throws Exception {
		settle(Game.STATE_COVER);
		tap(240, 255);
		settle(Game.STATE_SELECT_STAGE);
		game().niYouXibi = 3500;
		// Stage index 1 costs 3000, leaving 500; after a relaunch it is still open with 500 coins,
		// while index 2 stays locked.
		tap(460, 160);
		frames(6);
		tap(240, 265);
		quit();
		start();
		pollByHand();
		assertTrue(game().isOpenStage[1]);
		assertEquals(500, game().niYouXibi);
		assertFalse(game().isOpenStage[2]);
	}
}
