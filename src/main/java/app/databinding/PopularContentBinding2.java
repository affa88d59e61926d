/*
 * Binds a three-tab header to a view model's page index, with a ViewPager2 held by the base class.
 * Each of three text views changes colour and size, and each of three images changes visibility,
 * depending on whether page 1, 2 or 3 is selected. setVm stores the view model and marks bit 0x2,
 * a change in the observed pageIndex LiveData marks bit 0x1 through onFieldChange, and
 * invalidateAll marks 0x4. Each of these then schedules executeBindings. That pass takes a
 * snapshot of the flags, re-registers the LiveData observer, reads the index and applies all nine
 * view properties whenever any of the three bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RImageView;
import com.garnorix.R;
import com.garnorix.viewmodels.activity.PopularContentVM;

public class PopularContentBinding2 extends PopularContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is found by id, at index 7. Indices 1 to 6 are views that mapBindings
        // finds by their binding tags without this table, and index 0 is the root.
        sViewsWithIds.put(R.id.pager, 7);
    }

    public final LinearLayout mRoot;
    /**
     * The three images live in this class, while tv1, tv2, tv3, the pager and mViewModel belong to
     * the base class.
     */
    public final RImageView imageOne;
    public final RImageView imageTwo;
    public final RImageView imageThree;
    public long mDirtyFlags = -1;

    public PopularContentBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, tv1 to tv3 at 1 to 3, the images at 4 to 6 and the pager at
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PopularContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is the pageIndex LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (ViewPager2) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag (null);
        this.imageOne = (RImageView) bindings[4];
        this.imageOne.setTag(null);
        this.imageTwo = (RImageView) bindings[5];
        this.imageTwo.setTag(null);
        this.imageThree = (RImageView) bindings[6];
        this.imageThree.setTag(null);
        // The base constructor already assigned tv1 to tv3, so only their tags are cleared here.
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int position, final Object object, final int fieldId) {
        // Position 0 is the only slot in use, matching the single slot requested from super, so
        // any other position reports no change.
        switch (position) {
            case 0:
                return onChangeData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * A true result makes the library schedule a rebind. Bit 0x1 records that the page index value
     * changed, so the next pass reads it again.
     */
    public final boolean onChangeData(MutableLiveData<Integer> Data, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((PopularContentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(PopularContentVM Vm) {
        // The view model is stored before any flag is set, so the scheduled executeBindings, which
        // reads mViewModel, sees the new value.
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 7 that setVariable accepts, so listeners on this binding learn about
        // the new view model.
        notifyPropertyChanged(7);
        // requestRebind only schedules the pass, so a setVm followed by other changes before the
        // next frame still leads to one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change flagged while the views
            // are being updated therefore keeps its bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one view model even if setVm runs meanwhile.
        PopularContentVM vm = mViewModel;

        int viewModelPageIndexJavaLangObjectNull = 0;
        LiveData<Integer> viewModelPageIndex = null;
        int viewModelPageIndexJavaLangObjectNullViewINVISIBLEViewVISIBLE2 = 0;
        int viewModelPageIndexJavaLangObjectNullViewINVISIBLEViewVISIBLE3 = 0;
        int viewModelPageIndexJavaLangObjectNullViewINVISIBLEViewVISIBLE4 = 0;
        float countTextAndroidTextSp16countTextAndroidTextSp15 = 0;
        float subtitleTextAndroidTextSp16subtitleTextAndroidTextSp15 = 0;
        float titleTextAndroidTextSp16titleTextAndroidTextSp15 = 0;
        int countTextAndroidTextWhiteColorCountTextAndroidTextBlackColor = 0;
        int subtitleTextAndroidTextWhiteColorSubtitleTextAndroidTextBlackColor = 0;
        int titleTextAndroidTextWhiteColorTitleTextAndroidTextBlackColor = 0;

        // The bits 0x1, 0x2 and 0x4 cover a value change, a new view model and a full
        // invalidation. All three need the same recomputation, so one test guards it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read viewModel.pageIndex
                viewModelPageIndex = vm.getPageIndex();
            }
            // Moves the observer in slot 0 to the current LiveData. Passing null when there is no
            // view model drops the old subscription, so the index of a replaced view model no
            // longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelPageIndex);

            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue())
            viewModelPageIndexJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelPageIndex != null ? viewModelPageIndex.getValue() : null);


            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 1
            boolean JavaviewModelPageIndex = viewModelPageIndexJavaLangObjectNull == 1;
            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 3
            boolean javaviewModelPageIndex = viewModelPageIndexJavaLangObjectNull == 3;
            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 2
            boolean JavaviewModelPageIndex1 = viewModelPageIndexJavaLangObjectNull == 2;
            if((dirtyFlags & 0x7L) != 0) {
                if(JavaviewModelPageIndex) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(javaviewModelPageIndex) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(JavaviewModelPageIndex1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 1 ? @color/text_black : @color/C_999
            titleTextAndroidTextWhiteColorTitleTextAndroidTextBlackColor = JavaviewModelPageIndex ? getColorFromResource(this.tv1,R.color.text_black) : getColorFromResource(this.tv1,R.color.C_999);
            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 1 ? View.VISIBLE : View.GONE
            viewModelPageIndexJavaLangObjectNullViewINVISIBLEViewVISIBLE4 = JavaviewModelPageIndex ? android.view.View.VISIBLE : android.view.View.GONE;
            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 1 ? @dimen/sp_16 : @dimen/sp_15
            titleTextAndroidTextSp16titleTextAndroidTextSp15 = JavaviewModelPageIndex ? tv1.getResources().getDimension(R.dimen.sp_16) : tv1.getResources().getDimension(R.dimen.sp_15);
            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 3 ? View.VISIBLE : View.GONE
            viewModelPageIndexJavaLangObjectNullViewINVISIBLEViewVISIBLE2 = javaviewModelPageIndex ? android.view.View.VISIBLE : android.view.View.GONE;
            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 3 ? @color/text_black : @color/C_999
            countTextAndroidTextWhiteColorCountTextAndroidTextBlackColor = javaviewModelPageIndex ? getColorFromResource(this.tv3,R.color.text_black) : getColorFromResource(this.tv3,R.color.C_999);
            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 3 ? @dimen/sp_16 : @dimen/sp_15
            countTextAndroidTextSp16countTextAndroidTextSp15 = javaviewModelPageIndex ? tv3.getResources().getDimension(R.dimen.sp_16) : tv3.getResources().getDimension(R.dimen.sp_15);
            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 2 ? @color/text_black : @color/C_999
            subtitleTextAndroidTextWhiteColorSubtitleTextAndroidTextBlackColor = JavaviewModelPageIndex1 ? getColorFromResource(this.tv2,R.color.text_black) : getColorFromResource(this.tv2,R.color.C_999);
            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 2 ? @dimen/sp_16 : @dimen/sp_15
            subtitleTextAndroidTextSp16subtitleTextAndroidTextSp15 = JavaviewModelPageIndex1 ? tv2.getResources().getDimension(R.dimen.sp_16) : tv2.getResources().getDimension(R.dimen.sp_15);
            // read ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue()) == 2 ? View.VISIBLE : View.GONE
            viewModelPageIndexJavaLangObjectNullViewINVISIBLEViewVISIBLE3 = JavaviewModelPageIndex1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: pageIndex 2 makes imageTwo VISIBLE, leaves imageOne and imageThree GONE,
            // draws tv2 in text_black at sp_16, and draws tv1 and tv3 in C_999 at sp_15. A null
            // view model, LiveData or value unboxes to 0, which hides all three images and gives
            // every tab C_999 at sp_15.
            this.imageOne.setVisibility(viewModelPageIndexJavaLangObjectNullViewINVISIBLEViewVISIBLE4);
            this.imageTwo.setVisibility(viewModelPageIndexJavaLangObjectNullViewINVISIBLEViewVISIBLE3);
            this.imageThree.setVisibility(viewModelPageIndexJavaLangObjectNullViewINVISIBLEViewVISIBLE2);
            // Each tab's colour and size come from the same comparison as its image, so tab n and
            // image n always switch together.
            this.tv1.setTextColor(titleTextAndroidTextWhiteColorTitleTextAndroidTextBlackColor);
            // getDimension returns pixels and this adapter applies the size in pixels, so the
            // scaling already done by getDimension is not applied a second time.
            TextViewBindingAdapter.setTextSize(this.tv1, titleTextAndroidTextSp16titleTextAndroidTextSp15);
            this.tv2.setTextColor(subtitleTextAndroidTextWhiteColorSubtitleTextAndroidTextBlackColor);
            TextViewBindingAdapter.setTextSize(this.tv2, subtitleTextAndroidTextSp16subtitleTextAndroidTextSp15);
            this.tv3.setTextColor(countTextAndroidTextWhiteColorCountTextAndroidTextBlackColor);
            TextViewBindingAdapter.setTextSize(this.tv3, countTextAndroidTextSp16countTextAndroidTextSp15);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies inside the 0x7 mask, so the next pass
                // reads the view model and index again and sets every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
