package RalriNo.ProjectA18_1.MM_DDTJXPK;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

import com.android.engine.sprite.SpriteData;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules that the game's features rest on: its tables, scores, saved data and payments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest extends GameHost {

	@Test
	public void tablesLoadFromRawResourcesAndACutStreamKeepsWhatWasRead() throws Exception {
		DataLoader loader = new DataLoader();
		XmlData spawns = loader.loadData(activity.getResources().openRawResource(R.raw.output0));
		assertEquals(DatasDef0.NUM_OF_STRING_COLS, spawns.getNumOfStringDatas());
		assertEquals(DatasDef0.NUM_OF_INT_COLS, spawns.getNumOfIntDatas());
		assertEquals(DatasDef0.NUM_OF_ROWS, spawns.getIntDataArray(1).length);
		assertEquals(15, spawns.getIntData(1, 0));
		assertEquals(12, spawns.getIntData(7, 11));
		assertEquals("", spawns.getStringData(0, 0));
		XmlData routes = loader.loadData(activity.getResources().openRawResource(R.raw.output2));
		assertEquals(70000, routes.getIntData(4, 0));
		// Index 4 is the last int column of this table, so column 5 is out of range.
		assertThrows(IndexOutOfBoundsException.class, () -> routes.getIntData(5, 0));
		// An XmlData that was never loaded has no arrays to index.
		assertThrows(NullPointerException.class, () -> new XmlData().getIntData(0, 0));

		InputStream rows = activity.getResources().openRawResource(R.raw.output1);
		byte[] whole = new byte[200];
		int n = rows.read(whole);
		// That is a 12-byte header plus six int columns of four 4-byte values.
		assertEquals(12 + 6 * 4 * 4, n);
		// the header, two whole columns and two values of the third
		XmlData cut = loader.loadData(new ByteArrayInputStream(Arrays.copyOf(whole, 12 + 2 * 16 + 8)));
		// The cut column keeps its two read values and its unread rows stay 0; column 5, never
		// reached, is all zeros, so a short stream loads without an error.
		assertArrayEquals(new int[] {20, 15, 0, 0}, cut.getIntDataArray(2));
		assertArrayEquals(new int[4], cut.getIntDataArray(5));
	}

	@Test
	public void scoresKeepTheTopFiveHighToLow() {
		game().scoreArray = new int[] {50, 40, 30, 20, 10};
		// 35 goes in at index 2, 30 and 20 move down, and 10 falls off the end.
		game().doScore(35);
		assertArrayEquals(new int[] {50, 40, 35, 30, 20}, game().scoreArray);
		game().niYouXibi = 7; // what the run earned
		// 20 only ties the lowest entry, so the list is unchanged, yet the coins are still saved.
		game().doScore(20);
		assertArrayEquals(new int[] {50, 40, 35, 30, 20}, game().scoreArray);
		assertEquals(7, game().mo.sp.getInt("youxibi", 0));
		// 60 tops the list, and all five places are written as score0 to score4.
		game().doScore(60);
		assertArrayEquals(new int[] {60, 50, 40, 35, 30}, game().scoreArray);
		assertEquals(60, game().mo.sp.getInt("score0", 0));
		assertEquals(30, game().mo.sp.getInt("score4", 0));
	}

	@Test
	public void optionsSaveAndLoadEveryProgressField() {
		Game g = game();
		// A fresh game opens only the first role and the first stage.
		assertTrue(g.isOpenRole[0] && g.isOpenStage[0]);
		assertFalse(g.isOpenRole[1] || g.isOpenStage[1] || g.isPlayed);
		g.niYouXibi = 123;
		g.highStar = 4;
		g.highProp = 5;
		g.changBigNumber = 6;
		g.hanbaoNumber = 7;
		g.stageCurrent = 2;
		g.roleCurrent = 1;
		g.isEnterTeached = true;
		g.isEnterShop = true;
		g.isBuyShengji[2] = true;
		g.isReach[1] = true;
		g.isOpenRole[2] = true;
		g.isOpenStage[1] = true;
		g.scoreArray[4] = 9;
		g.isPlayed = true;
		g.mo.saveData(MyOption.RMS_DATA_ALWAYS, g);
		g.mo.saveData(MyOption.RMS_DATA_GAME, g);

		// A new Game reads both saved records back in init.
		Game loaded = new Game();
		loaded.init(view());
		assertEquals(123, loaded.niYouXibi);
		assertEquals(4, loaded.highStar);
		assertEquals(5, loaded.highProp);
		assertEquals(6, loaded.changBigNumber);
		assertEquals(7, loaded.hanbaoNumber);
		assertEquals(2, loaded.stageCurrent);
		assertEquals(1, loaded.roleCurrent);
		assertTrue(loaded.isEnterTeached && loaded.isEnterShop && loaded.isPlayed);
		assertArrayEquals(new boolean[] {false, false, true}, loaded.isBuyShengji);
		assertArrayEquals(new boolean[] {false, true, false}, loaded.isReach);
		assertArrayEquals(new boolean[] {true, false, true}, loaded.isOpenRole);
		assertArrayEquals(new boolean[] {true, true, false}, loaded.isOpenStage);
		assertArrayEquals(new int[] {0, 0, 0, 0, 9}, loaded.scoreArray);
	}

	@Test
	public void aPaidAnswerAddsTheDiamondPacksAndTheGiftPack() throws Exception {
		// The flag stays set on the shared Purchase instance, so every later order in this JVM is
		// answered paid.
		Purchase.getInstance().setAnswerPaid(true);
		settle(Game.STATE_COVER);
		tap(240, 290);
		settle(Game.STATE_SHOP);
		tap(240, 160);
		tap(352, 285); // diamonds
		// Each pair of taps at the same x buys one pack: the small diamonds, then the big ones,
		// then the gift pack.
		tap(120, 100);
		tap(120, 165);
		assertEquals(ConstantManager.GET_LITTLE_DIAMOND, game().niYouXibi);
		tap(240, 100);
		tap(240, 165);
		assertEquals(ConstantManager.GET_LITTLE_DIAMOND + ConstantManager.GET_BIG_DIAMOND, game().niYouXibi);
		tap(360, 100);
		tap(360, 165);
		// The gift pack adds GET_LIBAO to two counters and saves hanbaoNumber at once.
		assertEquals(ConstantManager.GET_LIBAO, game().changBigNumber);
		assertEquals(ConstantManager.GET_LIBAO, game().hanbaoNumber);
		assertEquals(ConstantManager.GET_LIBAO, game().mo.sp.getInt("hanbaoNumber", 0));
		assertFalse(_Project.doPaying);
	}

	@Test
	public void aFeverTurnsOnlyPropsNotYetTakenIntoCoins() throws Exception {
		// A type 9 prop is placed at x 130 in the runner's current lane, and frames run until it
		// is taken, for at most 20 frames.
		toRun();
		Vector props = (Vector) get("props");
		props.removeAllElements();
		props.addElement(new Prop((byte) 9, 130, (Byte) get("yPosIndex"), ((SpriteData[]) get("sprBarrier"))[9],
				((SpriteData[]) get("sprScore"))[0], (SpriteData) get("sprEffJianjinbi")));
		for (int i = 0; i < 20 && (Integer) get("gold") == 0; i++) {
			frames(1);
		}
		assertEquals(10, get("gold"));
		set("inFeverTime", 100); // the coin just taken is still in the list, its effect playing
		frames(1);
		assertEquals(10, get("gold"));
	}

	@Test
	public void withoutDiamondsTheReviveTimesOutAndTheRunIsScored() throws Exception {
		toRun();
		set("gold", 1230);
		// Hitting the spike brings up the revive prompt within 14 frames.
		spikeAhead();
		frames(14);
		assertTrue((Boolean) get("isFuhuoTishi"));
		int score = (Integer) get("nIscore");
		// With no diamonds, tapping revive shows the shortage notice, and 32 frames later the
		// prompt times out.
		tap(240, 160);
		assertTrue((Boolean) get("isDrawDiamondBuzu"));
		frames(32);
		assertTrue((Boolean) get("isOver"));
		// The run pays a tenth of its score in coins, so a score of 500 gives 50, and the score
		// tops the empty table.
		assertEquals(score / 10, game().niYouXibi);
		assertEquals(score, game().scoreArray[0]);
		assertEquals(score, game().mo.sp.getInt("score0", 0));
		tap(50, 300); // the shop button
		settle(Game.STATE_SHOP);
	}
}
