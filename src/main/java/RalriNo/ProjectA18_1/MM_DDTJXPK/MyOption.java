/*
 * Manages background music, sound effects and saved progress for the game. Music uses a single
 * MediaPlayer created lazily for one resource id. Effects use a SoundPool preloaded with a fixed
 * set of raw clips, looked up by effect constant through playerSoundMap. isMusicOn gates starting
 * and pausing music and playing effects. Progress is written to and read from one
 * SharedPreferences file under fixed keys, so saveData and loadData must keep the same key names
 * and array lengths. openWap opens a URL through a view intent.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;

import java.util.HashMap;

public class MyOption {
    /**
     * Channel selectors for voiceCreate, voiceStart, voicePause and voiceRelease.
     */
    public static final byte VOICE_TYPE_MUSIC = 1;

    public static final byte VOICE_TYPE_SOUND = 2;

    /**
     * Reset values that voiceRelease writes to soundType and musicType.
     */
    public static final byte VOICE_SOUND_NULL = 0;

    public static final byte VOICE_MUSIC_NULL = 0;

    /**
     * Music ids that voiceCreate records in musicType; within this class they are only stored,
     * never used to pick a resource.
     */
    public static final byte VOICE_MUSIC_COVER = 1;

    public static final byte VOICE_MUSIC_GAMEOVER = 2;

    public static final byte VOICE_MUSIC_STAGE1 = 3;

    public static final byte VOICE_MUSIC_STAGE2 = 4;

    public static final byte VOICE_MUSIC_STAGE3 = 5;

    public static final byte VOICE_MUSIC_STAGE4 = 6;

    /**
     * Effect ids, which are also the keys of playerSoundMap; there is no GAME8, so 8 has no entry.
     */
    public static final byte VOICE_SOUND_GAME1 = 1;

    public static final byte VOICE_SOUND_GAME2 = 2;

    public static final byte VOICE_SOUND_GAME3 = 3;

    public static final byte VOICE_SOUND_GAME4 = 4;

    public static final byte VOICE_SOUND_GAME5 = 5;

    public static final byte VOICE_SOUND_GAME6 = 6;

    public static final byte VOICE_SOUND_GAME7 = 7;

    public static final byte VOICE_SOUND_GAME9 = 9;

    public static final byte VOICE_SOUND_GAME10 = 10;

    public static final byte VOICE_SOUND_GAME11 = 11;

    public static final byte VOICE_SOUND_GAME12 = 12;

    public static final byte VOICE_SOUND_GAME13 = 13;

    public static final byte VOICE_SOUND_GAME14 = 14;

    public static final byte VOICE_SOUND_GAME15 = 15;

    public static final byte VOICE_SOUND_GAME16 = 16;

    public static final byte VOICE_SOUND_GAME17 = 17;

    public static final byte VOICE_SOUND_GAME18 = 18;

    public static final byte VOICE_SOUND_GAME19 = 19;

    /**
     * Selectors for saveData and loadData; all three cases use the same preferences file.
     */
    public static final byte RMS_DATA_ALWAYS = 1;

    public static final byte RMS_DATA_GAME = 2;

    public static final byte RMS_DATA_PAY = 3;

    /**
     * Name of the single preferences file opened in the constructor.
     */
    public static final String DATA_ALWAYS = "RMSALWAYS";

    public static final String DATA_GAME = "RMSGAME";

    public static final String DATA_PAY = "RMSPAY";

    public byte musicType;

    public byte soundType;
    
    public boolean isMusicOn = true;// 音乐是否打开

    public MediaPlayer playerMusic;

    public SoundPool playerSound;

    /**
     * Maps effect id to the sample id returned by SoundPool.load; filled only when the pool is
     * first created.
     */
    HashMap<Integer, Integer> playerSoundMap;

    /**
     * Each save case takes a fresh editor from sp.edit() and commits it before returning.
     */
    SharedPreferences.Editor editor;// 存储编辑对象

    public SharedPreferences sp;

    /**
     * _Project.mContext must be set before construction; the preferences file is private to the
     * app.
     */
    public MyOption() {
        sp= _Project.mContext.getSharedPreferences(DATA_ALWAYS, Context.MODE_PRIVATE);
    }

    /**
     * Only VOICE_TYPE_MUSIC is handled. A player is created only when none exists, so a different
     * id has no effect until voiceRelease clears it, though musicType is still updated. A failure
     * during creation is printed and swallowed.
     */
    public void voiceCreate(byte type, byte where, int id, boolean isLooping) {
        switch (type) {
        case VOICE_TYPE_MUSIC:
            musicType = where;
            try {
                if (playerMusic == null) {
                    playerMusic = MediaPlayer.create(_Project.mContext,
                            id);
                    playerMusic.setLooping(isLooping);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }
    }

    /**
     * Creates the pool only once, allowing up to 20 simultaneous streams on the music stream;
     * later calls do nothing until voiceRelease sets playerSound back to null. SoundPool loads
     * clips asynchronously, so a clip played right away may not sound yet.
     */
    public void voiceCreateSound() {
        if (playerSound == null) {
            playerSound = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
            playerSoundMap = new HashMap<Integer, Integer>();
            playerSoundMap.put((int) VOICE_SOUND_GAME1, playerSound.load(
                    _Project.mContext, R.raw.game1, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME2, playerSound.load(
                    _Project.mContext, R.raw.game2, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME3, playerSound.load(
                    _Project.mContext, R.raw.game3, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME4, playerSound.load(
                    _Project.mContext, R.raw.game4, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME5, playerSound.load(
                    _Project.mContext, R.raw.game5, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME6, playerSound.load(
                    _Project.mContext, R.raw.game6, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME7, playerSound.load(
                    _Project.mContext, R.raw.game7, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME9, playerSound.load(
                    _Project.mContext, R.raw.game9, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME10, playerSound.load(
                    _Project.mContext, R.raw.game10, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME11, playerSound.load(
                    _Project.mContext, R.raw.game11, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME12, playerSound.load(
                    _Project.mContext, R.raw.game12, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME13, playerSound.load(
                    _Project.mContext, R.raw.game13, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME14, playerSound.load(
                    _Project.mContext, R.raw.game14, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME15, playerSound.load(
                    _Project.mContext, R.raw.game15, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME16, playerSound.load(
                    _Project.mContext, R.raw.game16, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME17, playerSound.load(
                    _Project.mContext, R.raw.game17, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME18, playerSound.load(
                    _Project.mContext, R.raw.game18, 1));
            playerSoundMap.put((int) VOICE_SOUND_GAME19, playerSound.load(
                    _Project.mContext, R.raw.game19, 1));
        }
    }

    /**
     * Starts or resumes music only when sound is enabled and a player exists; VOICE_TYPE_SOUND
     * does nothing here.
     */
    public void voiceStart(byte type) {
        switch (type) {
        case VOICE_TYPE_MUSIC:
            if (isMusicOn && playerMusic != null) {
                    playerMusic.start();
            }
            break;
        }
    }

    /**
     * Volume is the music stream's current level over its maximum; e.g. 9 of 15 gives 0.6 on both
     * channels, at priority 1, with no loop and normal rate. voiceCreateSound must have run and
     * type must be a loaded effect id, because playerSound and the unboxed map lookup are used
     * directly.
     */
    public void voiceStartSound(int type) {
        if (isMusicOn) {
            AudioManager am = (AudioManager) _Project.instance
                    .getSystemService(Context.AUDIO_SERVICE);
            float audioCurrentVolume = am
                    .getStreamVolume(AudioManager.STREAM_MUSIC);
            float audioMaxVolume = am
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volumeCurrent = audioCurrentVolume / audioMaxVolume;
            playerSound.play(playerSoundMap.get(type), volumeCurrent,
                    volumeCurrent, 1, 0, 1);
        }
    }

    /**
     * Only VOICE_TYPE_MUSIC has a case, so a VOICE_TYPE_SOUND request does nothing; any exception
     * from pause is printed and swallowed.
     */
    public void voicePause(byte type) {
        switch (type) {
        case VOICE_TYPE_MUSIC:
        	try {
				 if (isMusicOn && playerMusic != null) {
		                 playerMusic.pause();
		         }
			} catch (Exception e) {
				e.printStackTrace();
			}
            break;

        }
    }

    /**
     * Releases the player and nulls the field so the next voiceCreate or voiceCreateSound builds a
     * new one; the type field is reset even when no player existed.
     */
    public void voiceRelease(byte type) {
        switch (type) {
        case VOICE_TYPE_MUSIC:
            if (playerMusic != null) {
                playerMusic.release();
                playerMusic = null;
            }
            musicType = VOICE_MUSIC_NULL;
            break;
        case VOICE_TYPE_SOUND:
            if (playerSound != null) {
                playerSound.release();
                playerSound = null;
            }
            soundType = VOICE_SOUND_NULL;
            break;
        }
    }

    /**
     * Each case commits its own edit to the same file. RMS_DATA_ALWAYS writes the scalar fields,
     * one key per element of the four flag arrays (e.g. isOpenRole0, isOpenRole1, ...) and exactly
     * five scores, so scoreArray must hold at least five entries.
     */
    public void saveData(byte type, Game game) {
        switch (type) {
        // 用于保存设置的信息
        case RMS_DATA_ALWAYS:
            editor = sp.edit();

            editor.putInt("highStar", game.highStar);
            
            editor.putInt("youxibi", game.niYouXibi);
            
            editor.putInt("highProp", game.highProp);
            
            editor.putInt("changBigNumber", game.changBigNumber);
            
            editor.putInt("hanbaoNumber", game.hanbaoNumber);
            
            editor.putInt("stageCurrent", game.stageCurrent);
            
            editor.putInt("roleCurrent", game.roleCurrent);

            editor.putBoolean("isEnterTeached", game.isEnterTeached);
            
            editor.putBoolean("isEnterShop", game.isEnterShop);
            
            editor.putBoolean("isPayOnGame", game.isPayOnGame);
            
            for(int i=0;i<game.isBuyShengji.length;i++){
            	editor.putBoolean("isBuyShengji"+i, game.isBuyShengji[i]);
            }
            
            for(int i=0;i<game.isReach.length;i++){
            	editor.putBoolean("isReach"+i, game.isReach[i]);
            }
            
            for(int i=0;i<game.isOpenRole.length;i++){
            	editor.putBoolean("isOpenRole"+i, game.isOpenRole[i]);
            }
            
            for(int i=0;i<game.isOpenStage.length;i++){
            	editor.putBoolean("isOpenStage"+i, game.isOpenStage[i]);
            }
            
            for(int i=0;i<5;i++){
            	editor.putInt("score"+i, game.scoreArray[i]);
            }

            editor.commit();
            break;
        case RMS_DATA_GAME:
        	editor=sp.edit();
        	editor.putBoolean("isPlayed", game.isPlayed);
        	editor.commit();
        	break;
        // Commits an empty edit, so no pay data is written.
        case RMS_DATA_PAY:
        	editor=sp.edit();
        	editor.commit();
        	break;
        }
    }

    /**
     * Mirrors saveData key for key; any missing key yields its default, so a first run starts with
     * zeros and false.
     */
    public void loadData(byte type, Game game) {
        switch (type) {
        // 用于读取设置的信息
        case RMS_DATA_ALWAYS:

            game.highStar=sp.getInt("highStar", 0);
            
            game.niYouXibi=sp.getInt("youxibi", 0);
            
            game.highProp=sp.getInt("highProp", 0);
            
            game.changBigNumber=sp.getInt("changBigNumber",0);
            
            game.hanbaoNumber=sp.getInt("hanbaoNumber",0);
            
            game.stageCurrent=sp.getInt("stageCurrent", 0);
            
            game.roleCurrent=sp.getInt("roleCurrent",0);
            
            game.isEnterTeached=sp.getBoolean("isEnterTeached", false);
            
            game.isEnterShop=sp.getBoolean("isEnterShop", false);
            
            game.isPayOnGame=sp.getBoolean("isPayOnGame",false);

            // Array lengths come from the Game object; if an array is shorter than when it was
            // saved, the stored keys past its end are ignored.
            for(int i=0;i<game.isBuyShengji.length;i++){
            	game.isBuyShengji[i]=(sp.getBoolean("isBuyShengji"+i, false));
            }
            
            for(int i=0;i<game.isReach.length;i++){
            	game.isReach[i]=(sp.getBoolean("isReach"+i, false));
            }
         
            // Index 0 defaults to true, so the first role (and, below, the first stage) is open on
            // a first run; the others default to locked.
            for(int i=0;i<game.isOpenRole.length;i++){
            	if(i==0){
            		game.isOpenRole[i]=(sp.getBoolean("isOpenRole"+i, true));
            	}else{
            		game.isOpenRole[i]=(sp.getBoolean("isOpenRole"+i, false));
            	}
            }
            
            for(int i=0;i<game.isOpenStage.length;i++){
            	if(i==0){
            		game.isOpenStage[i]=(sp.getBoolean("isOpenStage"+i, true));
            	}else{
            		game.isOpenStage[i]=(sp.getBoolean("isOpenStage"+i, false));
            	}
            }
            
            for(int i=0;i<5;i++){
            	game.scoreArray[i]=sp.getInt("score"+i,0);
            }
            
            break;
        case RMS_DATA_GAME:  	
        	game.isPlayed=sp.getBoolean("isPlayed", false);
        	break;
        // Nothing is loaded for pay data.
        case RMS_DATA_PAY:
        	
        	break;
        }
    }
	/**
	 * Parses the string as a URI and asks the system to view it; if no app can handle it,
	 * startActivity throws ActivityNotFoundException.
	 */
	public void openWap(String url){
		Uri uri=Uri.parse(url);
		Intent it = new Intent(Intent.ACTION_VIEW,uri); 
		_Project.instance.startActivity(it); 
	}
}
