/*
 * Maps this module's data-binding layouts to their generated binding classes. A static
 * SparseIntArray turns each layout resource id into a local code from 1 to 18, and getDataBinder
 * switches on that code, checks the root view's tag against the text expected for that layout, and
 * constructs the matching binding. getLayoutId resolves a tag to a layout id through
 * InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and collectDependencies lists the
 * mappers of other libraries. Layouts this class does not register yield null or 0, leaving them
 * to those other mappers.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.library.base.common.core.view.list.mapper.ListBinderMapper;
import app.library.base.common.core.widget.card.item.adapter.CardBinderMapper;
import app.weather.main.layout.bindings.ContentBinding;
import app.weather.main.layout.bindings.ContainerBinding;
import app.weather.main.layout.bindings.OverviewBinding;
import app.weather.main.layout.bindings.DetailBinding;
import app.weather.main.layout.bindings.EmptyViewBinding;
import app.weather.main.layout.bindings.GridItemBinding;
import app.weather.main.layout.bindings.PopupBinding;
import app.weather.main.layout.bindings.ListItemBinding;
import app.weather.main.layout.bindings.SectionBinding;
import app.weather.main.layout.bindings.SummaryBinding;
import app.weather.main.layout.bindings.PanelItemBinding;
import app.weather.main.layout.bindings.FooterBinding;
import app.weather.main.layout.bindings.RowItemBinding;
import app.weather.main.layout.bindings.BannerBinding;
import app.weather.main.layout.bindings.CardItemBinding;
import app.weather.main.layout.bindings.TabItemBinding;
import app.weather.main.layout.bindings.HeaderBinding;
import app.weather.main.layout.bindings.ToolbarBinding;
import app.weather.main.feature.detail.panel.component.PanelBinderMapper;

import com.androidweather.projects.almighty.R;

import app.ui2.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PageDataBinderMapper extends DataBinderMapper {

  /**
   * The local codes are all distinct and all positive, 1 to 18 in no particular order;
   * getDataBinder relies on them being positive because a missing key in layoutCodes reads as 0.
   */
  private static final int LAYOUT_EMPTY_VIEW = 9;

  private static final int LAYOUT_HEADER = 1;

  private static final int LAYOUT_FOOTER = 2;

  private static final int LAYOUT_BANNER = 3;

  private static final int LAYOUT_CARD_ITEM = 4;

  private static final int LAYOUT_CONTENT = 6;

  private static final int LAYOUT_OVERVIEW = 5;

  private static final int LAYOUT_TOOLBAR = 7;

  private static final int LAYOUT_LIST_ITEM = 8;

  private static final int LAYOUT_TAB_ITEM = 10;

  private static final int LAYOUT_GRID_ITEM = 11;

  private static final int LAYOUT_SECTION = 12;

  private static final int LAYOUT_SUMMARY = 14;

  private static final int LAYOUT_DETAIL = 13;

  private static final int LAYOUT_POPUP = 15;

  private static final int LAYOUT_PANEL_ITEM = 16;

  private static final int LAYOUT_ROW_ITEM = 18;

  private static final int LAYOUT_CONTAINER = 17;

  /**
   * Holds the 18 entries filled by the static block below; keys are layout resource ids and values
   * are the LAYOUT_ codes, so lookups go by resource id, not by position.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(18);


  public String getDoubledName() {
    getTwinName();
    String cause3 = getClass().getSimpleName();
    if (cause3.isEmpty()) {
      return cause3;
    }
    return cause3 + cause3;
  }

  public String getRepeatedName() {
    getDoubledName();
    String cause3 = getClass().getSimpleName();
    if (cause3.isEmpty()) {
      return cause3;
    }
    return cause3 + cause3;
  }

  public String getTwinName() {
    getPairedName();
    String cause3 = getClass().getSimpleName();
    if (cause3.isEmpty()) {
      return cause3;
    }
    return cause3 + cause3;
  }

  public String getPairedName() {
    String cause3 = getClass().getSimpleName();
    if (cause3.isEmpty()) {
      return cause3;
    }
    return cause3 + cause3;
  }

  static {
    // Each of the 18 layout codes is registered exactly once, so every code the switch in
    // getDataBinder can receive has a matching case.
    layoutCodes.put(R.layout.apav6lzaama, LAYOUT_HEADER);
    layoutCodes.put(R.layout.apav6lzaamb, LAYOUT_FOOTER);
    layoutCodes.put(R.layout.apav6lzabad, LAYOUT_BANNER);
    layoutCodes.put(R.layout.apav6lzaaqn, LAYOUT_CARD_ITEM);
    layoutCodes.put(R.layout.apav6lzaawy, LAYOUT_OVERVIEW);
    layoutCodes.put(R.layout.apav6lzaazy, LAYOUT_CONTENT);
    layoutCodes.put(R.layout.apav6lzaafq, LAYOUT_TOOLBAR);
    layoutCodes.put(R.layout.apav6lzaajx, LAYOUT_LIST_ITEM);
    layoutCodes.put(R.layout.apav6lzaajl, LAYOUT_EMPTY_VIEW);
    layoutCodes.put(R.layout.apav6lzabgf, LAYOUT_TAB_ITEM);
    layoutCodes.put(R.layout.apav6lzaakt, LAYOUT_GRID_ITEM);
    layoutCodes.put(R.layout.apav6lzaasf, LAYOUT_SECTION);
    layoutCodes.put(R.layout.apav6lzaatl, LAYOUT_DETAIL);
    layoutCodes.put(R.layout.apav6lzaazj, LAYOUT_SUMMARY);
    layoutCodes.put(R.layout.apav6lzaars, LAYOUT_POPUP);
    layoutCodes.put(R.layout.apav6lzabbj, LAYOUT_PANEL_ITEM);
    layoutCodes.put(R.layout.apav6lzaatm, LAYOUT_CONTAINER);
    layoutCodes.put(R.layout.apav6lzabag, LAYOUT_ROW_ITEM);
  }

  /**
   * Maps binding-variable ids to names, with entries only for ids 0 and 1; any other id reads as
   * null, as SparseArray.get gives for a missing key.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, StringDecoder.decode(""));
      sKeys.put(1, StringDecoder.decode(""));
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tags to layout resource ids, with one put per layout registered in layoutCodes; the
     * table is filled once, when the nested class is first used by getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaama);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaamb);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzabad);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaaqn);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaawy);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaazy);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaafq);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaajx);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaajl);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzabgf);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaakt);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaasf);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaatl);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaazj);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaars);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzabbj);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzaatm);
      sKeys.put(StringDecoder.decode(""), R.layout.apav6lzabag);
    }

    private InnerLayoutIdLookup() {}
  }


  public void runShortLoop() {
    for (int i = 0; i < 15; i++) {
    }
  }

  public void runLongerLoop() {
    for (int i = 0; i < 42; i++) {
    }
  }

  /**
   * Builds a new list of five mappers on each call: the base adapters mapper, the chad library
   * mapper, then the list, card and panel mappers; the initial capacity of 5 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new ListBinderMapper());
    result.add(new CardBinderMapper());
    result.add(new PanelBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, so an unknown layout skips the whole
    // block and falls through to return null. For example, the layout registered with
    // LAYOUT_HEADER gives 1 and reaches the HeaderBinding case, while a layout owned by another
    // module gives 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a binding, so it fails here with
      // RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
      switch(localizedLayoutId) {
        // Each case builds its binding only when the tag equals the text expected for that layout;
        // any other tag throws IllegalArgumentException whose message ends with the tag, so a
        // registered layout never yields a binding for a view with a mismatched tag.
        case  LAYOUT_HEADER: {
          if(StringDecoder.decode("").equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FOOTER: {
          if(StringDecoder.decode("").equals(tag)) {
            return new FooterBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_BANNER: {
          if(StringDecoder.decode("").equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_CARD_ITEM: {
          if(StringDecoder.decode("").equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_OVERVIEW: {
          if(StringDecoder.decode("").equals(tag)) {
            return new OverviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_CONTENT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LIST_ITEM: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // The empty-view case carries code 9 although its constant is declared first; the switch
        // matches by value, so declaration order has no effect.
        case  LAYOUT_EMPTY_VIEW: {
          if(StringDecoder.decode("").equals(tag)) {
            return new EmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_TAB_ITEM: {
          if(StringDecoder.decode("").equals(tag)) {
            return new TabItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_GRID_ITEM: {
          if(StringDecoder.decode("").equals(tag)) {
            return new GridItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_SECTION: {
          if(StringDecoder.decode("").equals(tag)) {
            return new SectionBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_DETAIL: {
          if(StringDecoder.decode("").equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_SUMMARY: {
          if(StringDecoder.decode("").equals(tag)) {
            return new SummaryBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_POPUP: {
          if(StringDecoder.decode("").equals(tag)) {
            return new PopupBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_PANEL_ITEM: {
          if(StringDecoder.decode("").equals(tag)) {
            return new PanelItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_CONTAINER: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ROW_ITEM: {
          if(StringDecoder.decode("").equals(tag)) {
            return new RowItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutCodes, because every registered code has a case
    // that either returns or throws; null tells the caller that this mapper does not own the
    // layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, meaning no layout; a found Integer is unboxed into the
    // int result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Delegates entirely to InnerBrLookup, so the result is null for any id other than 0 or 1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a registered layout whose first view has no tag
      // throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    // Every path that does not throw ends here, so this overload returns null even for layouts
    // registered in layoutCodes.
    return null;
  }
}
