/*
 * Prints a few generated resource ids as eight-digit hex, then, for each CircularImageView
 * styleable index, the index itself and the attribute id stored at that position of the styleable
 * array.
 */
import com.calverix.hdorbicons.R;

public final class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("R.layout.activity_main = 0x%08x%n", R.layout.activity_main);
        System.out.printf("R.drawable.aaacamera1 = 0x%08x%n", R.drawable.aaacamera1);
        System.out.printf("R.string.apply_theme = 0x%08x%n", R.string.apply_theme);

        // A styleable is an array of attribute ids, and each CircularImageView_ constant is a
        // position in this array rather than an id.
        int[] set = R.styleable.CircularImageView;
        print("border", set, R.styleable.CircularImageView_border);
        print("border_color", set, R.styleable.CircularImageView_border_color);
        print("border_width", set, R.styleable.CircularImageView_border_width);
        print("selector", set, R.styleable.CircularImageView_selector);
        print("selector_color", set, R.styleable.CircularImageView_selector_color);
        print("selector_stroke_color", set, R.styleable.CircularImageView_selector_stroke_color);
        print("selector_stroke_width", set, R.styleable.CircularImageView_selector_stroke_width);
        print("shadow", set, R.styleable.CircularImageView_shadow);
    }

    /**
     * Reads set[index], so an index outside the array throws ArrayIndexOutOfBoundsException
     * instead of printing.
     */
    private static void print(String name, int[] set, int index) {
        System.out.printf("R.styleable.CircularImageView_%s = %d -> 0x%08x%n", name, index, set[index]);
    }
}
