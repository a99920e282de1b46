/*
 * Holds eight calendar style objects in Object-typed fields, built either from eight given views
 * or from the current theme. The theme constructor resolves materialCalendarStyle, reads the item
 * style resource ids from the MaterialCalendar attributes and turns each into a style through
 * CalendarItemStyleFactory; dividerColor becomes a Paint set to the default color of
 * rangeFillColor. The TypedArray is recycled once all reads are done.
 */
package app.qrgenerate.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.R;
import com.google.android.material.datepicker.MaterialCalendar;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class CalendarStyle {
    public final Object dayStyle;
    public final Object dividerColor;
    public final Object headerStyle;
    public final Object monthStyle;
    public final Object navTitleStyle;
    public final Object selectedDayStyle;
    public final Object todayStyle;
    public final Object yearStyle;

    /**
     * Stores each view in a field, for example the first RelativeLayout in headerStyle and the
     * RecyclerView in navTitleStyle.
     */
    public CalendarStyle(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, RecyclerView recyclerView, RelativeLayout relativeLayout3, ImageView imageView2, TextView textView, TextView textView2) {
        this.headerStyle = relativeLayout;
        this.dayStyle = textView;
        this.selectedDayStyle = relativeLayout2;
        this.todayStyle = relativeLayout3;
        this.yearStyle = imageView;
        this.monthStyle = imageView2;
        this.navTitleStyle = recyclerView;
        this.dividerColor = textView2;
    }

    // Reads the item styles and the fill color from the theme's calendar style.
    public CalendarStyle(Context context) {
        // resolveOrThrow throws when the theme does not define materialCalendarStyle, naming
        // MaterialCalendar in the error.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);

        // A missing item attribute yields resource id 0, which is passed to the factory unchanged.
        this.headerStyle = com.google.android.material.datepicker.CalendarItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.dayStyle = com.google.android.material.datepicker.CalendarItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.selectedDayStyle = com.google.android.material.datepicker.CalendarItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.todayStyle = com.google.android.material.datepicker.CalendarItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList fillColors = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        // The three year attributes fill yearStyle, monthStyle and navTitleStyle in that order.
        this.yearStyle = com.google.android.material.datepicker.CalendarItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.monthStyle = com.google.android.material.datepicker.CalendarItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.navTitleStyle = com.google.android.material.datepicker.CalendarItemStyleFactory.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        // Only the default color of the state list is kept, so per-state range fill colors are not
        // carried into the Paint.
        Paint paint = new Paint();
        this.dividerColor = paint;
        paint.setColor(fillColors.getDefaultColor());
        // Recycling must come last, since the TypedArray cannot be read afterwards.
        obtainStyledAttributes.recycle();
    }
}
