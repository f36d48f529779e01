package app.decorator;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** A Fancy Text page whose host takes its results (ListInteractionListener) while it is attached. */
public abstract class ListHostFragment extends Fragment {
    public ListInteractionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof ListInteractionListener)) {
            throw new RuntimeException(context + " must implement ListInteractionListener");
        }
        listener = (ListInteractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
