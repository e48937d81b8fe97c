/*
 * Single-method listener that is handed a ShellModel result through onResult.
 */
package app.util;

import model.ShellModel;

public interface Callback {
    void onResult(ShellModel shellModel);
}
