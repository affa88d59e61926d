/*
 * Fills a title, a description, a tag flow layout and a report TextView from a TopicDetailBean,
 * and passes a DetailOptVM to an included DetailOptBinding. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings then takes a snapshot of the bits, clears them
 * and updates only the views whose inputs changed. The included binding is treated as part of this
 * one, because invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnorix.R;

public class TopicDetailBinding extends app.databinding.TopicDetailBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The twelve slots match the mapBindings array size. The include entry places the
        // qa_bot_opt layout inside the view at index 1 and puts its binding at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"qa_bot_opt"}, new int[] {6}, new int[] {R.layout.qa_bot_opt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.img_recy, 8);
        sViewsWithIds.put(R.id.rvFile, 9);
        sViewsWithIds.put(R.id.vote_recy, 10);
        sViewsWithIds.put(R.id.rep_recy, 11);
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public final app.databinding.DetailOptBinding qaBotOpt;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final com.garnorix.ui.view.MyFlowLayout tagLayout;
    public final android.widget.TextView reportText;

    public TopicDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public TopicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class order is backImage, imgRecy, repRecy, rvFile, voteRecycler. That is why
        // index 11 goes third and index 9 fourth, even though the id table numbers them the other
        // way round.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.qaBotOpt = (app.databinding.DetailOptBinding) bindings[6];
        // Marks qaBotOpt as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.qaBotOpt);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.tagLayout = (com.garnorix.ui.view.MyFlowLayout) bindings[4];
        this.tagLayout.setTag(null);
        this.reportText = (android.widget.TextView) bindings[5];
        this.reportText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also rewrites its views.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (qaBotOpt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns false only for ids other than 2, 7 and 1.
            if (2 == variableId) {
                setDetailOptVm((com.garnorix.viewmodels.others.DetailOptVM) variable);
            }
            else if (7 == variableId) {
                setTopicDetailVm((com.garnorix.viewmodels.activity.TopicDetailVM) variable);
            }
            else if (1 == variableId) {
                setTopicDetail((com.garnorix.bean.TopicDetailBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTopicDetail(com.garnorix.bean.TopicDetailBean TopicDetail) {
        this.topicDetail = TopicDetail;
        synchronized(this) {
            // The 0x4 bit makes executeBindings refresh the four topic views, but it does not
            // re-set the included binding's variable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDetailOptVm(com.garnorix.viewmodels.others.DetailOptVM DetailOptVm) {
        this.detailOptVm = DetailOptVm;
        synchronized(this) {
            // The 0x1 bit only passes the 0x9 check, so setting the DetailOptVM leaves the topic
            // views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTopicDetailVm(com.garnorix.viewmodels.activity.TopicDetailVM TopicDetailVm) {
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.qaBotOpt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so a setter called during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnorix.viewmodels.others.DetailOptVM detailOptVm = this.detailOptVm;
        com.garnorix.bean.TopicDetailBean topicDetail = this.topicDetail;
        java.lang.String topicDetailTagValues = null;
        java.lang.String topicDetailTitle = null;
        java.lang.String topicDetailDescription = null;

        if ((dirtyFlags & 0xcL) != 0) {


                // All three strings stay null when topicDetail is null, and those nulls are passed
                // on to the view setters below.
                if (topicDetail != null) {
                    // read topicDetail.tagValues
                    topicDetailTagValues = topicDetail.getTagValues();
                    // read topicDetail.title
                    topicDetailTitle = topicDetail.getTitle();
                    // read topicDetail.description
                    topicDetailDescription = topicDetail.getDescription();
                }
        }
        // Example: after only setDetailOptVm, the flags are 0x1. Because 0x1 & 0x9 is nonzero,
        // this block runs. Because 0x1 & 0xc is zero, the topic views keep their values.
        if ((dirtyFlags & 0x9L) != 0) {
            this.qaBotOpt.setDetailOpt(detailOptVm);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicDetailTitle);
            app.binding.adapter.DetailViewBinder.setHtmlText(this.descriptionText, topicDetailDescription);
            app.binding.adapter.QaViewBinder.addSmallTagsFromText(this.tagLayout, topicDetailTagValues);
            // This binder receives the whole bean, which may be null, rather than one of the
            // strings read above.
            app.binding.adapter.DetailViewBinder.bindReward(this.reportText, topicDetail);
        }
        // Runs the included binding's pending work after its variable was set above, so it uses
        // the new DetailOptVM in the same pass.
        executeBindingsOn(qaBotOpt);
    }
    // dirty flags: 0x1L detailOptVm, 0x4L topicDetail, 0x8L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
