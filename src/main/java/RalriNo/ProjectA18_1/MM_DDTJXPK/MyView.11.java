package RalriNo.ProjectA18_1.MM_DDTJXPK;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Util;

public class MyView {
    private SpriteX sprRole;
    private SpriteX sprBigRole;

    private boolean isInvincible1;
    private boolean isInvincible2;

    // Moves both role sprites on to their next action once the current one has finished playing.
    private void setActionRole() {
        // Both sprites follow the same transition table, so a change to one switch must be copied
        // to the other or the two roles will drift apart. Any action not listed is left unchanged
        // here.
        switch (sprBigRole.getAction()) {
            case 4:
                if (sprBigRole.getActionPlayOver()) {
                    sprBigRole.setAction(0);
                }
                break;
            case 5:
            case 6:
                if (sprBigRole.getActionPlayOver()) {
                    sprBigRole.setAction(7);
                }
                break;
            case 7:
                if (sprBigRole.getActionPlayOver()) {
                    // isInvincible1 is checked first, so when both flags are set the role goes to
                    // action 3, never 2.
                    if (isInvincible1) {
                        sprBigRole.setAction(3);
                    } else if (isInvincible2) {
                        sprBigRole.setAction(2);
                    } else {
                        sprBigRole.setAction(0);
                    }
                }
                break;
            case 8:
                if (sprBigRole.getActionPlayOver()) {
                    // Only results 0 and 1 change the action. Any other value leaves the role in
                    // action 8, and because its play-over state is unchanged, a new roll happens
                    // on the next call.
                    int _actionIndex = Util.getRandomInt(2);
                    switch (_actionIndex) {
                        case 0:
                            sprBigRole.setAction(5);
                            break;
                        case 1:
                            sprBigRole.setAction(6);
                            break;
                    }
                }
                break;
        }

        // Uses the same rules as sprBigRole above and is checked independently, so the two roles
        // may switch on different calls.
        switch (sprRole.getAction()) {
            case 4:
                if (sprRole.getActionPlayOver()) {
                    sprRole.setAction(0);
                }
                break;
            case 5:
            case 6:
                if (sprRole.getActionPlayOver()) {
                    sprRole.setAction(7);
                }
                break;
            case 7:
                if (sprRole.getActionPlayOver()) {
                    if (isInvincible1) {
                        sprRole.setAction(3);
                    } else if (isInvincible2) {
                        sprRole.setAction(2);
                    } else {
                        sprRole.setAction(0);
                    }
                }
                break;
            case 8:
                if (sprRole.getActionPlayOver()) {
                    int _actionIndex = Util.getRandomInt(2);
                    switch (_actionIndex) {
                        case 0:
                            sprRole.setAction(5);
                            break;
                        case 1:
                            sprRole.setAction(6);
                            break;
                    }
                }
                break;
        }
    }
}
