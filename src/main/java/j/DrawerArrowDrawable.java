package j;

import android.content.Context;
import android.graphics.Paint;

/** The drawer toggle's icon, with its paint open to the activity. */
public class DrawerArrowDrawable extends androidx.appcompat.graphics.drawable.DrawerArrowDrawable {
    public final Paint paint = getPaint();

    public DrawerArrowDrawable(Context context) {
        super(context);
    }
}
