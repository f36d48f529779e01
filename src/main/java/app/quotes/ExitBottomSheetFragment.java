/*
 * Bottom sheet shown on exit, with a close button, a premium button and a container for a banner
 * ad. The host Context must implement ExitSheetListener, because onAttach casts it. The sheet
 * reports unlock, watch-video and dismissal events through that listener. An AdView stored in
 * adView before the view is created is added to the container. The container is emptied when the
 * view is destroyed, which detaches the AdView from its parent so it can be added again.
 */
package app.quotes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorrolor.love.romance.sms.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

public class ExitBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public final int layoutId = R.layout.fragment_back_exit;
    public LinearLayoutCompat adContainer;


    public ExitSheetListener listener;

    public interface ExitSheetListener
    {
        void onUnlockContent();
        void onWatchVideo();
        void onSheetDismissed();
    }

    public AdView adView;

    public ExitBottomSheetFragment() {
    }

    @Override
    public final void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        // Throws a ClassCastException at attach time if the host does not implement
        // ExitSheetListener.
        listener = (ExitSheetListener) context;
    }

    @Nullable
    @Override
    public final View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        adContainer = (LinearLayoutCompat) view.findViewById(R.id.ad_view);
        // adView must be set before onCreateView runs; an AdView assigned later is not shown until
        // the view is created again.
        if(adView != null){
            adContainer.addView(adView);
        }
        return view;
    }

    @Override
    public final void onDestroyView(){
        // The listener hears of the dismissal before the ad is detached and before the base class
        // tears the view down.
        listener.onSheetDismissed();
        if(adContainer != null)
        {
            adContainer.removeAllViews();
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        MaterialButton closeApp = view.findViewById(R.id.button4);
        MaterialButton premium = view.findViewById(R.id.premiumContent);

        // The close button (button4) reports onUnlockContent. The premium button uses action code
        // 0 of ActionClickListener, which asks for a video and dismisses the sheet.
        closeApp.setOnClickListener(new ExitSheetClickListener(this));

        premium.setOnClickListener(new ActionClickListener(0, this));

    }

    @NonNull
    @Override
    public final Dialog onCreateDialog( @Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
}
