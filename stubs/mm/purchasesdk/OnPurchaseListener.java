/*
 * Stand-in for the carrier billing SDK's listener (mm.purchasesdk), which no registry serves:
 * only the two answers that the game's IAPListener takes from Purchase.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	/** Billing is ready; status is a code for Purchase.getReason. */
	void onInitFinish(int status);

	/** An order is answered: 102 or 104 means paid, any other code not; params may be null. */
	void onBillingFinish(int statusCode, HashMap params);
}
