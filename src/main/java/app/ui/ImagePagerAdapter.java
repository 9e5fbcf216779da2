/*
 * Pages through a list of drawable resource ids, inflating one tutorial item view per page and
 * removing it when the pager destroys that page. instantiateItem returns the root view itself as
 * the page key, so isViewFromObject is a plain equality check. No paging state is saved or
 * restored.
 */
package app.ui;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.databinding.TutorialItemBinding;

public final class ImagePagerAdapter extends PagerAdapter {
    private final ArrayList<Integer> images;

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TutorialItemBinding binding = TutorialItemBinding.inflate(
                LayoutInflater.from(container.getContext()), container, false);

        int imageResId = this.images.get(position);

        binding.imagechange.setImageResource(imageResId);
        // Index 0 only sets the child's order in the container; the pager places pages by its own
        // layout.
        container.addView(binding.getRoot(), 0);

        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    public ImagePagerAdapter(Context context, ArrayList<Integer> imagesArray) {
        this.images = imagesArray;
    }
}
