package B0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under the shrunk name the adapters use: a() counts, f() binds, g() creates,
 * d() is notifyDataSetChanged().
 */
public abstract class F_2 extends RecyclerView.Adapter<f0_2> {
    public abstract int a();

    public abstract void f(f0_2 viewHolder, int position);

    public abstract f0_2 g(ViewGroup viewGroup, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(f0_2 viewHolder, int position) {
        f(viewHolder, position);
    }

    @Override
    public final f0_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return g(viewGroup, viewType);
    }

    public final void d() {
        notifyDataSetChanged();
    }
}
