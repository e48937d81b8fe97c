package Y1;

import android.os.RemoteException;

/**
 * A call on a connected Google Play services client: z(client, task completion source).
 */
public interface a_2 {
    void z(Object client, Object result) throws RemoteException;
}
