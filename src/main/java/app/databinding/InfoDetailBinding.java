/*
 * Binds an info-detail screen: a title, HTML content and an included options bar. Setting
 * infoDetail or detailOptVm stores the value, sets its own dirty bit and requests a rebind.
 * executeBindings then uses masks so only the affected views are refreshed. The included binding
 * is kept in step: invalidation, pending checks and lifecycle owner are forwarded to it, and its
 * own pass runs at the end of each pass here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.DetailViewBinder;
import com.garnorix.R;
import com.garnorix.bean.InfoDetailBean;
import com.garnorix.ui.view.MyTextView;
import com.garnorix.viewmodels.activity.InfoDetailVM;
import com.garnorix.viewmodels.others.DetailOptVM;

public class InfoDetailBinding extends InfoDetailBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 slots of the bindings array. The include entry says the view in slot 1
        // (llBottom) holds the qa_bot_opt layout, and its binding is placed in slot 4.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"qa_bot_opt"},
            new int[] {4},
            new int[] {R.layout.qa_bot_opt});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 5 to 7 after the tagged views in 0 to 3 and the include in 4.
        sViewsWithIds.put(R.id.img_recy, 5);
        sViewsWithIds.put(R.id.rvFile, 6);
        sViewsWithIds.put(R.id.rep_recy, 7);
    }
    // views
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final DetailOptBinding qaBotOpt;
    @NonNull
    public final MyTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvContent;

    public long mDirtyFlags = -1;

    public InfoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 5 img_recy, 7 rep_recy, 6 rvFile.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            );
        this.llTop = (LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.llBottom = (LinearLayout) bindings[1];
        this.llBottom.setTag(null);
        this.qaBotOpt = (DetailOptBinding) bindings[4];
        // Registers the included binding as a child so it is tied to this binding's rebind
        // handling.
        setContainedBinding(this.qaBotOpt);
        this.tvTitle = (MyTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvContent = (AppCompatTextView) bindings[3];
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh. It falls in both masks used in executeBindings (0xa
                // and 0xc), so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so its views are also rewritten on a full
        // refresh.
        qaBotOpt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts, even when this binding's own flags are
        // zero.
        if (qaBotOpt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        qaBotOpt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 7 goes to setInfoDetailVm, which stores nothing; id 1 is the bean and id 2 the
            // options view model.
            if (7 == variableId) {
                setInfoDetailVm((InfoDetailVM) variable);
            }
            else if (1 == variableId) {
                setInfoDetail((InfoDetailBean) variable);
            }
            else if (2 == variableId) {
                setDetailOptVm((DetailOptVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setInfoDetailVm(@Nullable InfoDetailVM InfoDetailVm) {
    }
    @Override
    public void setInfoDetail(@Nullable InfoDetailBean InfoDetail) {
        // Sets bit 0x2. Only the title and content read it, so the options bar is not re-assigned.
        this.mInfoDetail = InfoDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDetailOptVm(@Nullable DetailOptVM DetailOptVm) {
        this.mDetailOptVm = DetailOptVm;
        synchronized(this) {
            // Sets bit 0x4, which only the 0xc mask checks. For example, dirty 0x4 gives 0x4 & 0xa
            // = 0, so the title and content are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields after the flags are reset, so a later setter call sets a fresh bit and
        // triggers another pass.
        InfoDetailBean infoDetail = mInfoDetail;
        DetailOptVM detailOptVm = mDetailOptVm;
        java.lang.String infoDetailContent = null;
        java.lang.String infoDetailTitle = null;

        // 0xa is 0x2 or 0x8. A null bean leaves both strings null, and those nulls are still
        // written, which blanks the title and content.
        if ((dirtyFlags & 0xaL) != 0) {

                if (infoDetail != null) {
                    // read infoDetail.content
                    infoDetailContent = infoDetail.getContent();
                    // read infoDetail.title
                    infoDetailTitle = infoDetail.getTitle();
                }
        }
        // 0xc is 0x4 or 0x8; a null options view model is passed on as-is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.qaBotOpt.setDetailOpt(detailOptVm);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, infoDetailTitle);
            DetailViewBinder.setHtmlText(this.tvContent, infoDetailContent);
        }
        // Runs unconditionally, so the included layout flushes any changes pending on its side,
        // including the value set just above.
        ViewDataBinding.executeBindingsOn(qaBotOpt);
    }
}
