// Stand-in for Firebase Remote Config's RolloutsState: the rollout assignments a.
package S4;

import java.util.Set;

public final class d_2 {
    public final Set a;

    public d_2(Set assignments) {
        this.a = assignments;
    }
}
