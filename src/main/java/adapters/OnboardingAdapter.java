/*
 * Binds each OnboardingItem to one page, using a view binding assembled by hand.
 * onCreateViewHolder inflates the page and looks up its four child views. onBindViewHolder fills
 * them from the item at that position and gives the button an ActionClickListener that carries
 * this adapter and the item. The page list is used as given, so its order is the page order.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.adapters.ActionClickListener;

import com.syneza.qrscannerapp1.R;

import databinding.OnboardingPageBinding;

import java.util.List;

import listeners.OnboardingHost;

import models.OnboardingItem;

/**
 * The onboarding pages of the pager. A page's button hands its item to ActionClickListener, which
 * moves the host's pager on or leaves onboarding.
 */
public final class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.PageViewHolder> {
    /**
     * Read by position on each bind; ActionClickListener is also handed this adapter, which holds
     * this list.
     */
    public final List<OnboardingItem> pages;
    public final Context context;
    public final OnboardingHost host;

    public OnboardingAdapter(List<OnboardingItem> pages, Context context, OnboardingHost host) {
        this.pages = pages;
        this.context = context;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching (false) so RecyclerView can add the view itself; the parent
        // still supplies the layout params.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.onboarding_page, parent, false);
        // missingId always names the view being looked up next, so the exception reports the first
        // one that was absent. For example, if the title is found but tvOnboardingText is not,
        // missingId is tvOnboardingText when the nested ifs fall through.
        int missingId = R.id.ivOnboardingImage;
        ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivOnboardingImage);
        if (image != null) {
            missingId = R.id.tvOnboardingTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvOnboardingTitle);
            if (title != null) {
                missingId = R.id.tvOnboardingText;
                TextView text = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvOnboardingText);
                if (text != null) {
                    missingId = R.id.btnOnboardingNext;
                    TextView button = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnOnboardingNext);
                    if (button != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be one.
                        return new PageViewHolder(new OnboardingPageBinding((ConstraintLayout) inflate, image, title, text, button));
                    }
                }
            }
        }
        // Reached only when one of the four views is absent; the message carries the resource name
        // of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(PageViewHolder holder, int position) {
        OnboardingItem item = this.pages.get(position);
        OnboardingPageBinding binding = holder.binding;
        // Every field of the item is applied on each bind, so a recycled holder shows nothing left
        // over from its previous page.
        binding.image.setImageResource(item.imageRes);
        binding.title.setText(item.title);
        binding.text.setText(item.text);
        binding.button.setText(item.button);
        // Any action above 4 is ActionClickListener's onboarding case.
        binding.button.setOnClickListener(new ActionClickListener(this, 5, item));
    }

    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        public final OnboardingPageBinding binding;

        public PageViewHolder(OnboardingPageBinding binding) {
            // The binding's root becomes the holder's itemView.
            super(binding.root);
            this.binding = binding;
        }
    }
}
