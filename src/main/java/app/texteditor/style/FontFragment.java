/*
 * Builds the font picker panel: it inflates the layout, fills a fixed list of FontItem entries and
 * shows them in a RecyclerView driven by a PickerLayoutManager. Picks from that layout manager go
 * to a FontSelectionListener, which reads this fragment's editor, fonts and fontAdapter. The list
 * is rebuilt on every onCreateView.
 */
package app.texteditor.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import adapter.FontAdapter;

import com.dorrolor.love.romance.sms.FontEditor.R;
import com.dorrolor.love.romance.sms.bundle.textphoto.views.PickerLayoutManager;

import editing.FontEditor;
import editing.FontItem;

import java.util.ArrayList;

public class FontFragment extends Fragment {
    /**
     * Target for applying fonts; while it is null, FontSelectionListener ignores every selection.
     */
    public FontEditor editor;
    /**
     * Raw list indexed by adapter position; FontSelectionListener casts each entry it reads to
     * FontItem.
     */
    public ArrayList fonts;
    public RecyclerView fontList;

    /**
     * Kept so that FontSelectionListener can call notifyItemChanged after marking an entry as
     * loading.
     */
    public FontAdapter fontAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_font, container, false);

        // The picker layout manager is configured here but installed on the list further down,
        // after the adapter and snap helper.
        PickerLayoutManager pickerRecyclerView = new PickerLayoutManager();
        pickerRecyclerView.alphaEnabled = true;
        pickerRecyclerView.scaleAmount = 0.4f;
        pickerRecyclerView.scaleDistance = 0.8f;

        // Order matters: the picker reports positions and FontSelectionListener reads
        // fonts.get(position), so inserting or removing an entry shifts every later font.
        ArrayList<FontItem> list = new ArrayList<>();
        // The strings and flag are passed to FontItem. FontSelectionListener later reads fileName,
        // bundleName and premium from each item.
        list.add(new FontItem("aaargh.ttf", R.drawable.aaargh, "fontsdefault", false));
        list.add(new FontItem("aaargh.ttf", R.drawable.aaargh, "fontsdefault", false));
        list.add(new FontItem("alegreya.otf", R.drawable.alegreya, "fontsdefault", false));
        list.add(new FontItem("allura.otf", R.drawable.allura, "fontsa", true));
        list.add(new FontItem("dongraffiti.otf", R.drawable.dongraffiti, "fontsa", false));
        list.add(new FontItem("fat-vow.otf", R.drawable.fat_vow, "fontsa", true));
        list.add(new FontItem("good-times.ttf", R.drawable.good_times, "fontsa", true));
        list.add(new FontItem("lavigne.otf", R.drawable.lavigne, "fontsb", false));
        list.add(new FontItem("lemon-tuesday.otf", R.drawable.lemon_tuesday, "fontsb", false));
        list.add(new FontItem("kong-quest.otf", R.drawable.kong_quest, "fontsb", true));
        list.add(new FontItem("almanack.ttf", R.drawable.almanack, "fontsb", true));
        list.add(new FontItem("almo-andrea.ttf", R.drawable.almo_andrea, "fontsb", false));
        list.add(new FontItem("amethysta.ttf", R.drawable.amethysta, "fontsb", false));
        list.add(new FontItem("brushstroke.ttf", R.drawable.brushstroke, "fontsc", true));
        list.add(new FontItem("amethysta.ttf", R.drawable.amethysta, "fontsc", false));
        list.add(new FontItem("buttacup.ttf", R.drawable.buttacup, "fontsc", true));
        list.add(new FontItem("cedarville-cursive.ttf", R.drawable.cedarville_cursive, "fontsc", true));
        list.add(new FontItem("chanticleer.ttf", R.drawable.chanticleer, "fontsc", false));
        list.add(new FontItem("coolvetica.ttf", R.drawable.coolvetica, "fontsc", true));
        list.add(new FontItem("dustismo.ttf", R.drawable.dustismo, "fontsd", false));
        list.add(new FontItem("eddie.ttf", R.drawable.eddie, "fontsd", false));
        list.add(new FontItem("engebrechtre.ttf", R.drawable.engebrechtre, "fontsd", true));
        list.add(new FontItem("impact-label.ttf", R.drawable.impact_label, "fontsd", false));
        list.add(new FontItem("fanzine.ttf", R.drawable.fanzine, "fontsd", true));
        list.add(new FontItem("old-standard.ttf", R.drawable.old_standard, "fontsd", false));
        list.add(new FontItem("modern.otf", R.drawable.modern, "fontse", false));
        list.add(new FontItem("nickainley.otf", R.drawable.nickainley, "fontse", true));
        list.add(new FontItem("primer.otf", R.drawable.primer, "fontse", true));
        list.add(new FontItem("phantomonia.ttf", R.drawable.phantomonia, "fontse", false));
        list.add(new FontItem("rhesmanisa.otf", R.drawable.rhesmanisa, "fontse", false));
        list.add(new FontItem("radicalis.ttf", R.drawable.radicalis, "fontse", false));
        list.add(new FontItem("teen.ttf", R.drawable.teen, "fontse", true));
        list.add(new FontItem("teen.ttf", R.drawable.teen, "fontse", true));
        // Assigning a new list discards any loading flags that were set on the old list's items.
        fonts = list;

        fontList = view.findViewById(R.id.recycler_font);
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip re-measuring.
        fontList.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        fontList.setLayoutManager(lm);

        // The adapter is stored in the field so FontSelectionListener can notify it of row
        // changes.
        FontAdapter fontAdapter = new FontAdapter(getActivity(), fonts);

        this.fontAdapter = fontAdapter;
        fontList.setAdapter(fontAdapter);

        // The snap helper settles a scroll with one item snapped into place.
        new LinearSnapHelper().attachToRecyclerView(fontList);

        // This replaces the LinearLayoutManager set above, so the list is laid out by the picker
        // manager with the settings made at the top.
        fontList.setLayoutManager(pickerRecyclerView);
        // Selections reported by the picker are handed to a listener bound to this fragment.
        pickerRecyclerView.selectedListener = new FontSelectionListener(this);

        return view;
    }
}
