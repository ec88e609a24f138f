package observers;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.QuanoNia.WuggyHelper.R;
import com.QuanoNia.WuggyHelper.ui.page.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.guide.ui.GuideAdapter;

import app.model.Content;
import model.GuideConfig;

import state.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the main screen from the content Resource: spinner while loading, list once data arrives.
 */
public final class MainContentObserver implements Observer {
    public final MainActivity activity;

    public MainContentObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An unrecognised Resource subtype leaves both views as they are.
        if (!(resource instanceof Resource.Error)) {
            // Hidden views are INVISIBLE, not GONE, so the list keeps its layout space.
            if (resource instanceof Resource.Loading) {
                activity.findCachedViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                activity.findCachedViewById(R.id.recyclerView).setVisibility(View.INVISIBLE);
                return;
            } else if (!(resource instanceof Resource.Success)) {
                return;
            } else {
                activity.findCachedViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
                activity.findCachedViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
                List<Content> list = (List) resource.data;
                // A null payload or a missing adapter leaves the old items shown, although the
                // visibility has already switched to the list.
                if (list != null) {
                    GuideAdapter guideAdapter = activity.adapter;
                    if (guideAdapter != null) {
                        Intrinsics.checkNotNullParameter(list, "listContentGuide");
                        ArrayList<Content> items = guideAdapter.items;
                        // The list is replaced in full, so notifyDataSetChanged is used instead of
                        // per-item notifications.
                        items.clear();
                        GuideConfig guideConfig = guideAdapter.config;
                        Integer nativeInterval = guideConfig != null ? guideConfig.nativeInterval : null;
                        // With a nativeInterval, each row that the adapter shows as an ad gets an
                        // empty placeholder, so every content shows once, in the order sent.
                        for (Content content : list) {
                            if (nativeInterval != null && guideAdapter.getItemViewType(items.size()) == 2) {
                                items.add(new Content());
                            }
                            items.add(content);
                        }
                        guideAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
        } else {
            // A failed load hides the spinner, shows the list as it was and says so.
            activity.findCachedViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
            activity.findCachedViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
            Toast.makeText(activity, R.string.msg_load_failed, Toast.LENGTH_LONG).show();
        }
    }
}
