/*
 * A circular record and play button drawn on a Canvas. It draws a grey ring, a disc that is white
 * while recording and a blue-to-purple gradient otherwise, a centred icon chosen by RecordStatus,
 * and a gradient progress arc. Sizes, paints and bitmaps are rebuilt in onLayout from the width
 * alone, so height is ignored and nothing draws correctly before the first layout. Callers drive
 * it through setCurrentStatus and setProgress, and each of these triggers a redraw.
 */
package com.im.omyk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.im.omyk.R;
import com.im.omyk.base.BaseApplication;
import com.im.omyk.utils.ImageUtils;
import com.yalantis.ucrop.util.DensityUtil;

public class RecordView extends View {
    private final Paint paintCircleBg = new Paint();
    private final Paint paintBgStyle1 = new Paint();
    private final Paint paintBgStyle2 = new Paint();
    private final Paint paintProgress = new Paint();
    private final Paint paintButton = new Paint();
    /**
     * Icon edge length in pixels, from 40 dp; for example, 120 px at a density of 3.
     */
    private final int buttonSize = DensityUtil.dip2px(BaseApplication.getAppContext(), 40);
    /**
     * Measured in units where 600 is one full turn of the arc.
     */
    private int currentProgress = 0;
    private RectF rectF;
    private RecordStatus currentStatus = RecordStatus.WaitRecord;
    /**
     * Set to the width in onLayout. circlePoint is half of it and serves as both the x and the y
     * of the centre.
     */
    private float viewSize = 0;
    private float circlePoint = 0;
    private final int outsideColor = Color.parseColor("#E0E0E0");//外圆背景色
    private final int insideColor = Color.parseColor("#5B88FB");//内圆背景色
    /**
     * Used both as the stroke width and as the inset of the arc rectangle and the circle radius.
     */
    private final int progressWidth = DensityUtil.dip2px(BaseApplication.getAppContext(), 3);//圆环的宽度
    private Bitmap waitRecordBitmap;
    private Bitmap waitPlayBitMap;
    private Bitmap playingBitmap;
    private Bitmap recordingBitMap;

    public RecordView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecordStatus getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(RecordStatus currentStatus) {
        // Entering either waiting state clears the arc. Switching to Recording or Playing keeps
        // the current progress.
        if (currentStatus==RecordStatus.WaitRecord||currentStatus==RecordStatus.WaitPlay){
            currentProgress = 0;
        }
        this.currentStatus = currentStatus;
        invalidate();
    }

    public RecordView(Context context) {
        this(context,null);
    }

    public RecordView( Context context,  AttributeSet attrs) {
        this(context, attrs,0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout pass, so the shaders and all four icon bitmaps are recreated each
        // time.
        viewSize = getWidth();
        circlePoint = viewSize / 2;
        initView();
    }

    private void initView() {
        // With a 300 px width and a 9 px stroke, the arc rectangle spans 9 to 291 on both axes.
        rectF = new RectF(progressWidth,progressWidth,viewSize-progressWidth,viewSize-progressWidth);
        paintCircleBg.setColor(outsideColor);
        paintCircleBg.setStyle(Paint.Style.STROKE);
        paintCircleBg.setStrokeWidth(progressWidth);
        paintCircleBg.setAntiAlias(true);

        paintBgStyle1.setColor(Color.WHITE);

        // The gradient runs diagonally across a width-by-width square, from the top-left corner to
        // the bottom-right corner.
        paintBgStyle2.setShader(new LinearGradient(0, 0, getWidth(), getWidth(), Color.parseColor("#5B88FB"), Color.parseColor("#CE9BFF"), Shader.TileMode.CLAMP));

        paintProgress.setStyle(Paint.Style.STROKE);
        paintProgress.setStrokeWidth(progressWidth);
        paintProgress.setShader(new LinearGradient(0, 0, getWidth(), getWidth(), Color.parseColor("#5B88FB"), Color.parseColor("#CE9BFF"), Shader.TileMode.CLAMP));
        paintProgress.setAntiAlias(true);
        paintProgress.setStrokeCap(Paint.Cap.ROUND);


        // WaitRecord and Playing both use ic_record_pause, decoded here into two separate bitmaps.
        Drawable recordPause = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_record_pause);
        if (recordPause != null) {
            this.waitRecordBitmap = ImageUtils.drawableToBitmap(recordPause, buttonSize, buttonSize);
        }

        Drawable waitPlay = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_record_play);
        if (waitPlay != null) {
            this.waitPlayBitMap = ImageUtils.drawableToBitmap(waitPlay, buttonSize, buttonSize);
        }

        Drawable playing = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_record_pause);
        if (playing != null) {
            this.playingBitmap = ImageUtils.drawableToBitmap(playing, buttonSize, buttonSize);
        }

        Drawable recording = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_recording);
        if (recording != null) {
            this.recordingBitMap = ImageUtils.drawableToBitmap(recording, buttonSize, buttonSize);
        }
    }

    /**
     * Every enum value is covered, so this returns null only for a null status, and in that case
     * no icon is drawn.
     */
    private Bitmap getBitmap() {
        if (currentStatus == RecordStatus.WaitRecord) {
            return waitRecordBitmap;
        } else if (currentStatus == RecordStatus.WaitPlay) {
            return waitPlayBitMap;
        } else if (currentStatus == RecordStatus.Playing) {
            return playingBitmap;
        } else if (currentStatus == RecordStatus.Recording) {
            return recordingBitMap;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters because each step paints over the last: the disc covers the ring's inner
        // half, the icon sits on the disc, and the arc goes on top.
        drawCircleBackground(canvas);
        drawProgressBackground(canvas);
        drawImageButton(canvas);
        drawProgress(canvas);
    }

    private void drawCircleBackground(Canvas canvas) {
        // With a width of 300 and a stroke of 9, the radius is 141 and the ring spans 136.5 to
        // 145.5. The filled disc drawn next reaches only 141, so the outer half of the ring stays
        // visible.
        canvas.drawCircle(circlePoint,circlePoint,circlePoint-progressWidth,paintCircleBg);
    }

    private void drawProgressBackground(Canvas canvas) {
        if (currentStatus == RecordStatus.Recording) {
            canvas.drawCircle(circlePoint, circlePoint, circlePoint - progressWidth, paintBgStyle1);
        } else {
            canvas.drawCircle(circlePoint, circlePoint, circlePoint - progressWidth, paintBgStyle2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view shrinks to 95% while pressed and returns to full size on ACTION_UP or ACTION_CANCEL.
        if (event.getAction()==MotionEvent.ACTION_DOWN){
            setScaleX(0.95f);
            setScaleY(0.95f);
        }
        if (event.getAction()==MotionEvent.ACTION_UP||event.getAction()==MotionEvent.ACTION_CANCEL){
            setScaleX(1f);
            setScaleY(1f);
        }
        // The scale change happens whatever super returns, and clicks still reach any
        // OnClickListener through the default handling.
        return super.onTouchEvent(event);
    }

    private void drawImageButton(Canvas canvas) {
        Bitmap bitMap = getBitmap();
        if (bitMap != null) {
            // The icon is centred: at a width of 300 with a 120 px icon, its top-left corner is at
            // (90, 90).
            canvas.drawBitmap(bitMap, viewSize / 2 - buttonSize / 2f, viewSize / 2 - buttonSize / 2f, paintButton);
        }
    }

    private void drawProgress(Canvas canvas) {
        // Progress 150 gives 150/600 × 360 = 90 degrees. The arc starts at -90, the top of the
        // circle, and sweeps clockwise. The cast to int truncates fractional degrees.
        int sweepAngle = (int) (((float) currentProgress/600)*360);
        canvas.drawArc(rectF,-90,sweepAngle,false,paintProgress);
        if (currentStatus==RecordStatus.Recording){
            // While recording, a fixed 2-degree mark is drawn at 18 degrees clockwise from the
            // top, whatever the progress.
            canvas.drawArc(rectF,-72,2,false,paintProgress);
        }
    }

    /**
     * The value is not clamped; drawProgress uses it as it is.
     */
    public void setProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();

    }

    public enum RecordStatus{
        WaitRecord,
        Recording,
        WaitPlay,
        Playing
    }
}
