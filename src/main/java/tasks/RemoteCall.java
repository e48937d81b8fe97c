/*
 * Both parameters are untyped, and accept may throw RemoteException for the caller to handle.
 */
package tasks;

import android.os.RemoteException;

/**
 * A call on a connected Google Play services client: accept(client, task completion source).
 */
public interface RemoteCall {
    void accept(Object client, Object result) throws RemoteException;
}
