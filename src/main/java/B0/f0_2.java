package B0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under the shrunk name the adapters use; b() is getAdapterPosition().
 */
public abstract class f0_2 extends RecyclerView.ViewHolder {
    public f0_2(View itemView) {
        super(itemView);
    }

    public final int b() {
        return getAdapterPosition();
    }
}
