/*
 * Renders a 720×1280 launcher home-screen mock-up from a theme's icons and a wallpaper, saves it
 * through FileUtil and returns the bitmap. Each public generator decodes the bar drawable to size
 * the header, crops the wallpaper onto the canvas, and then draws the dock, the page indicator, an
 * icon grid and one or two preview images, in that order. The order matters because the steps
 * share instance fields: drawDockIcons sets dockTop and shelfTop, drawPageIndicator reads shelfTop
 * and moves dockTop, and the grid and preview images split the band between headerHeight and
 * dockTop into four rows. themeRoot, set at the start of each run, is where loadIcon looks up
 * icons, and the static measuredTextWidth carries label widths from truncateText back to its
 * callers.
 */
package com.nd.hilauncherdev.diy.theme.preview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.theme.parse.EncodeTools;
import com.nd.hilauncherdev.core.util.FileUtil;

import java.io.File;
import java.io.InputStream;

/**
 * This class contains the utilities and logic for generating a theme preview
 * image.
 *
 */
public final class PreviewGenerator {

    private final int paddingX = 16;

    private final int paddingY = 16;

    /**
     * Top edge of the page-indicator band. drawDockIcons writes it and drawPageIndicator reads it,
     * so it is 0 until the dock has been drawn.
     */
    private int shelfTop = 0;

    private int bottomMargin = 0;

    /**
     * Lower limit of the icon rows. drawDockIcons sets it, drawPageIndicator then overwrites it
     * with shelfTop - 10, and the grid and preview images compute their row height from that later
     * value.
     */
    private int dockTop = 0;
    
    // 顶部操作栏高度
    private int headerHeight = 0;


    /**
     * Bottom inset for the dock, 20 px at density 2, set in the instance initializer.
     */
    int shadowOffset = 0;

    PorterDuffXfermode srcOverXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);

    PorterDuffXfermode dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    Canvas scratchCanvas;

    Paint textPaint;

    /**
     * Width in pixels of the last string returned by truncateText. It is static, so every instance
     * shares it and callers must read it right after the call that set it.
     */
    static int measuredTextWidth = 0;

    /**
     * Generate the preview bitmap for a theme.  
     * 
     * @param context A Context that should be suitable for inflating UI in your application.
     * @param path The directory in which the generated preview image is stored.
     * @param name The name of the file to write.
     * @param root The theme root used to look up icon resources.
     * @param wallPaper The path of the wallpaper image.
     * @return The generated Bitmap. Null if there was an error.
     */
    public final Bitmap generatePreview(Context context, String path, String name, String root, String wallPaper){
    	// Any existing file at the target is removed before drawing, and FileUtil.saveBitmap
    	// writes the new one at the end.
    	final File file = new File(path + "/" + name);
        if (file.exists())
            file.delete();
        
        // 顶部栏高度按720宽度等比缩放
        Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.bar);
       	float dwidth = 720 ;
        // For example, a 360×25 bar gives scale 2.0, so headerHeight becomes 50 and replaces the
        // 20 set in the initializer.
        float scale = dwidth/img.getWidth();
        headerHeight =(int) (scale*img.getHeight());
    	
        themeRoot = root;

        int bitmapWidth = 720;
        int bitmapHeight = 1280;
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        if(bitmap == null) {
            return null;
        }
        

        Bitmap wall = BitmapFactory.decodeFile(wallPaper);
        
        
        final Canvas canvas = new Canvas();
        
        canvas.setBitmap(bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        Paint paint = new Paint();
        // Starting text size of 24 px. drawDockIcons and drawIconGrid both reset it to 30 on this
        // same paint, and the paint also keeps the shadow layer that drawDockIcons adds.
        paint.setTextSize(12 * density);

        // The wallpaper goes first so every later element is painted over it. If decoding returns
        // null, the canvas is left transparent.
        drawBackground(canvas, wall, paint);
        
        // 顶部操作栏区域
        resetHeaderRect(); 
        
        // 绘制dock上的应用图标
        IconHolder[] holderDockIcons = loadDockApps();
        // footerHeight (32) is the inset used around each dock icon.
        int iconPadding = footerHeight;
        if (holderDockIcons != null) {
            // Must run before drawPageIndicator and drawIconGrid, because it sets shelfTop and
            // dockTop, and both of those read them.
            drawDockIcons(canvas, holderDockIcons, iconPadding, paint);
        }
        
        // 绘制小圆点
        drawPageIndicator(context, canvas);
 
        
        // Page 0 draws the first-page icons in the lower two of the four rows. iconAreaHeight (32)
        // is the horizontal inset of each icon inside its cell.
        drawIconGrid( context,  canvas, iconAreaHeight,  paint, 0);

        final Rect screenRect = new Rect();  //Screen rect.
        final Rect preRect = new Rect();  //icon rect.
        
        int width = canvas.getWidth();
        Bitmap preIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_weather_preview_4x2); //预览图
        // Same four-row split as drawIconGrid. With dockTop at 1102 after the indicator and a 50
        // px header, each row is (1102 - 50) / 4 = 263 px.
        int cellHeight = (dockTop - headerHeight) / 4;
        preRect.top =     0;
        preRect.left =    0;
        preRect.right =   preIcon.getWidth();
        preRect.bottom = preIcon.getHeight();
      
        screenRect.left = (int)(5 * density);
        screenRect.right = (int) (width  - 5 * density);
        // The widget spans the top two rows, inset by bottomMargin (40 px) at top and bottom and
        // by 10 px on each side.
        screenRect.top = headerHeight + bottomMargin;
        screenRect.bottom = screenRect.top + cellHeight * 2 - bottomMargin;
 
        
        // Height the image would have at the rectangle's full width. If the rectangle is taller,
        // its bottom is raised so the image keeps its aspect ratio; if it is shorter, the image is
        // squeezed to fit. For example, a 700 px wide box and a 350×175 image give 350.
        float scaledHeight = (float) screenRect.width() / ((preRect.width())) * (preRect.height());        
        if (screenRect.height() > scaledHeight) {
            screenRect.bottom = (int) scaledHeight + screenRect.top;
        }

    
        canvas.drawBitmap(preIcon, preRect, screenRect, paint);     

        FileUtil.saveBitmap(path, name, bitmap);
          
        return bitmap;
    }
    
    /**
     * Theme directory that loadIcon resolves icon resources against. It is assigned at the start
     * of each generate call, before any icon is loaded.
     */
    private String themeRoot = null;
    // 是否显示文字标签
    private boolean showLabels = false;
    private int labelGap = 0;

    private float topOffset = 0;
    private float minHeight = 20;
    // 底部小圆点的大小
    private float dotRadius = 6;
    /**
     * Size of each indicator cell in dp; drawPageIndicator multiplies it by density.
     */
    private float dotSpacing = 12;

    // 操作栏的大小。
    private Rect headerRect = new Rect();
    /**
     * Chooses between the bar-and-highlight indicator and the row of dots in drawPageIndicator.
     */
    private boolean useDots = false;

    
    /**
     * 绘制页面指示器.
     * 
     * @param context
     * @param canvas
     */
    private void drawPageIndicator(Context context, Canvas canvas) {
    	final Rect from = new Rect();
    	final Rect to = new Rect();
    	
    	int width = canvas.getWidth();
    	Resources res = context.getResources();
        
        if (useDots) {
          Drawable dots = res.getDrawable(R.drawable.launcher_light_line);
          // A bar 5 dp (10 px) tall across the width less 10 dp on each side, sitting directly
          // above shelfTop.
          from.left = (int)(10  * density);
          from.right =  (int)(width - 10 * density);
          from.top = shelfTop - ((int)( 5 * density));
          from.bottom = from.top + (int)( 5 * density);
          dots.setBounds(from);
          dots.draw(canvas);
          
          Drawable pageIndicator = res.getDrawable(R.drawable.home_light_hl);
          // The highlight covers the middle fifth of the bar's width, measured from x 0. With a
          // 700 px bar that is x 280 to 420.
          to.left = from.width()/5*2;
          to.right = from.width()/5*3 ;
          to.top = from.top+2;
          to.bottom = from.bottom-2;
          to.top = shelfTop - ((int)(5 * density));
          to.bottom = to.top + ((int)(5 * density));
          pageIndicator.setBounds(to);
          pageIndicator.draw(canvas);
        } else {
            Drawable selDot = res.getDrawable(R.drawable.launcher_light_selected);
            Drawable defDot = res.getDrawable(R.drawable.launcher_light_normal);
            // total pages.
            int pages = 5;
            // current page.
            int current = 2;
            
            // At density 2, dw is 24 and m is 8, so each dot is a 16 px square inside a 24 px
            // cell.
            int dw = (int)(dotSpacing *density);
            int m = (int)(4 * density);
            // Centres five cells: (720 - 120) / 2 = 300, so dot 0 spans x 308 to 324 and every dot
            // ends at shelfTop, 16 px tall.
            int startX = (width - dw * pages) / 2;

            for (int i = 0; i < pages; i++) {
                from.left = i * dw + startX + m;
                from.right = from.left + dw - m;
                from.top = shelfTop - dw + m;
                from.bottom = from.top + dw - m;
                // Only the dot at index current, the third, uses the selected drawable.
                if (i == current) {
                    selDot.setBounds(from);
                    selDot.draw(canvas);
                } else {
                    defDot.setBounds(from);
                    defDot.draw(canvas);
                }
            }
        }
    	
    	// Moves dockTop from the dock-based value to 10 px above the indicator. drawIconGrid and
    	// the preview images use this later value, so this method must run between drawDockIcons
    	// and them.
    	dockTop =  shelfTop - 10;
    }

    /**
     * 绘制拷贝后的格子图标
     * @param context
     * @param canvas
     * @param pageIconHeight
     * @param paint
     */
    private void drawIconGrid( Context context,  Canvas canvas, int pageIconHeight, Paint paint,
    		 int page){
    	
    	// 底部格子图标
    	final Rect from = new Rect();
    	final Rect to = new Rect();
    	
    	int screenWidth =  canvas.getWidth();
    	IconHolder[] holderPageIcons = null;
    	
    	// page 0 loads the first page, anything else loads the second.
    	if (page ==0)  {
    		holderPageIcons = loadFirstPageApps(context); 	
    	} else {
    		holderPageIcons =    	 loadSecondPageApps( context);
    	}
    	// Four columns of 180 px across the canvas and four rows between the header and dockTop.
    	int cellWidth = screenWidth / 4;
      	int cellHeight = (dockTop - headerHeight) / 4;
      	
      	paint.setTextSize(30 ); 
        paint.setColor(Color.WHITE);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line height plus 2 px, reserved below each icon for its label.
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent) + 2;
        
        // The icon is a square of cellWidth - 2 × pageIconHeight, which is 116 px with the 32 px
        // inset. gap is half the space left after the icon and label, which centres the pair in
        // the cell. With a 263 px row and a 37 px label, that is (263 - 116 - 37) / 2 = 55.
        int gap = (cellHeight - ( cellWidth -  pageIconHeight * 2) - textHeight)/2;
    	
    	// Holders without an icon are skipped, so no label is drawn without its icon.
    	for (int i = 0; i < holderPageIcons.length; i++) {
            if (holderPageIcons[i].icon != null) {
                from.top = 0;
                from.left = 0;
                from.bottom = holderPageIcons[i].icon.getHeight();
               from.right = holderPageIcons[i].icon.getWidth();   

                // Index i goes to column i % 4 and row i / 4 + 2, so the grid starts at the third
                // row below the header. First-page indices 4 to 7 land in the fourth row, and
                // second-page indices 0 to 2 land in the third.
                to.top = headerHeight + (i / 4 + 2 ) * cellHeight  + gap;
                to.bottom = to.top + cellWidth - pageIconHeight * 2;
                to.left = (i % 4) * cellWidth  + pageIconHeight;
                to.right = ((i % 4) + 1) * cellWidth - pageIconHeight;               
                canvas.drawBitmap(holderPageIcons[i].icon, from, to, paint);
                
               if(holderPageIcons[i].label != null ) 
               {
                   String label = truncateText(holderPageIcons[i].label, paint, cellWidth, density);
                   // Centres the label in its column using the width truncateText just stored,
                   // with the baseline textHeight below the icon.
                   int dx = (cellWidth - measuredTextWidth) / 2 + cellWidth * (i % 4);
                   int dy = to.bottom + textHeight ;

                   canvas.drawText(label, dx, dy, paint);
               }
            }
        }
    	
    
    }

    /**
     * 截断超出格子宽度的文字，并记录其宽度到measuredTextWidth
     */
    private static String truncateText(String text, Paint paint, int cellWidth, float density) {
        // The full width is stored first, so a label that already fits leaves measuredTextWidth
        // set to its own width.
        measuredTextWidth = (int) paint.measureText(text);
        // Leaves a 5 dp (10 px) margin, so a 180 px cell allows 170 px of text.
        int maxWidth = cellWidth - (int) (5 * density);
        String result;
        if (measuredTextWidth > maxWidth) {
            int end = 1;
            // Grows the prefix one character at a time until it first exceeds maxWidth. end - 1 is
            // then the longest prefix that fits.
            while (true) {
                // If every prefix fits, end becomes 0 and the text is returned unchanged.
                if (end > text.length()) {
                    end = 0;
                    break;
                }
                if ((int) paint.measureText(text, 0, end) > maxWidth) {
                    break;
                }
                end++;
            }
            if (end != 0) {
                // If even the first character is too wide, end drops to 0 and an empty string is
                // returned.
                end--;
                result = text.substring(0, end);
            } else {
                result = text;
            }
            // Re-measures so callers centre the shortened text rather than the original.
            measuredTextWidth = (int) paint.measureText(result);
            return result;
        }
        result = text;
        return result;
    }
    
    /*
     * Draw background.
     */
    private static void drawBackground(Canvas canvas, Bitmap bitmap, Paint paint) {	
    
	          if (bitmap != null) {
	        	  
	        	  boolean coversCanvas = bitmap.getHeight()-canvas.getHeight()>=0 && bitmap.getWidth()-canvas.getWidth()>=0 ;
	        	  
	        	  // The whole canvas is the destination in both branches; only the source
	        	  // rectangle differs.
	        	  Rect to = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
	        	  float zoomX = 1, zoomY = 1;
	        	  Rect from = null;
	        	  
	        	  // A wallpaper at least as wide and as tall as the canvas is centre-cropped at 1:1. For
	        	  // example, 1080×1920 gives offsets 180 and 320, so the source is (180, 320, 900,
	        	  // 1600), exactly 720×1280.
	        	  if(coversCanvas) {
	        		  float wallWidth = (bitmap.getWidth()-canvas.getWidth())/2f ;  
	        		  float wallHeigth =  (bitmap.getHeight()-canvas.getHeight())/2f;
	        		  from = new Rect((int)wallWidth, (int)wallHeigth, bitmap.getWidth()-(int)(wallWidth), bitmap.getHeight()-(int)(wallHeigth));  	
	        		  
	        	  }else {
	        		  
	        		  //计算比例
	        		  zoomX = ((float) canvas.getWidth()) / ((float) bitmap.getWidth());
	                  zoomY = ((float) canvas.getHeight()) / ((float) bitmap.getHeight());
	                  // Using the larger ratio for both axes makes the scaled wallpaper cover the
	                  // canvas. A 600×1000 image gives 1.2 and 1.28, so both become 1.28 and it
	                  // scales to 768×1280.
	                  if (zoomX > zoomY) {
	                      zoomY = zoomX;
	                  } else {
	                      zoomX = zoomY;
	                  }
	 	        		
	 	        		float  wallWidth2 = (bitmap.getWidth()*zoomX-canvas.getWidth())/2 ; 
	 	    	        float  wallHeigth2 =(bitmap.getHeight()*zoomY-canvas.getHeight())/2;
	 	    	        // The horizontal overflow is converted back to source pixels: (600 × 1.28
	 	    	        // − 720) / 2 = 24 canvas px, and 24 / 1.28 ≈ 18.75 source px are trimmed
	 	    	        // from each side. The vertical overflow is trimmed the same way.
	 	    	        float  wallWidth3=wallWidth2/zoomX;
	 	    	        float  wallHeigth3=wallHeigth2/zoomY;
	 	    	        
	        		  // The crop is expressed in wallpaper pixels, and the int casts round the
	        		  // trims toward zero. The 600×1000 example keeps (18, 0, 582, 1000), because
	        		  // its vertical overflow is 0.
	        		  from = new Rect((int)wallWidth3, (int)wallHeigth3, bitmap.getWidth()-(int)(wallWidth3), bitmap.getHeight()-(int)(wallHeigth3));  	

	        	  }
	 
	            canvas.drawBitmap(bitmap, from , to, paint);
	        }
       }

    
    /**
     * 绘制底部的四个应用图标
     * @param canvas
     * @param holderDockIcons
     * @param iconPadding
     * @param paint
     */
    private void drawDockIcons(Canvas canvas, IconHolder[] holderDockIcons, int iconPadding, Paint paint) { 	
    	
    	// The shadow layer stays on this paint after the method returns, so later icon, label and
    	// image drawing in the same generate call also uses it.
    	paint.setShadowLayer(2.0f, 1.0f, 1.0f, Color.BLACK);  
        paint.setColor(Color.WHITE);  
        paint.setTextSize(30 );  
        
        paint.setColor(Color.WHITE);
        Paint.FontMetrics fm = paint.getFontMetrics();
        
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent) + 2;
        
        // With showLabels false, its initial value, no room is reserved for labels below the dock
        // icons.
        if (!showLabels) textHeight = 0;
        
    	final Rect from = new Rect();
        final Rect to = new Rect();
        
    	// Each of the four dock columns is 180 px, so together they fill the 720 px width.
    	int cell = 45 * 4;		// 格子数*45
        int screenHeight = canvas.getHeight();
        
        // With a 1280 px canvas, shadowOffset 20 and no label room, dockTop is 1280 - 180 - 20 =
        // 1080 and shelfTop is that plus iconPadding, 1112.
        dockTop = screenHeight - cell - shadowOffset - textHeight;
        shelfTop = screenHeight - shadowOffset - textHeight - cell + iconPadding;
        
        for (int i = 0; i < holderDockIcons.length; i++) {
            if (holderDockIcons[i].icon != null) {
                from.top = 0;
                from.left = 0;
                from.bottom = holderDockIcons[i].icon.getHeight();
                from.right = holderDockIcons[i].icon.getWidth();   

                // With the values above, the box runs from y 1144 to 1260 and from x i × 180 + 32
                // to (i + 1) × 180 - 32, which is a 116 px square.
                to.top = screenHeight - cell + iconPadding  - shadowOffset - textHeight + iconPadding;
                to.bottom = screenHeight - iconPadding - shadowOffset - textHeight + iconPadding;
                to.left = i * cell  + iconPadding;
                to.right = (i + 1) * cell - iconPadding;
               
                canvas.drawBitmap(holderDockIcons[i].icon, from, to, paint);
                
                if(showLabels) {
                	 
                	 String label = truncateText(holderDockIcons[i].label, paint, cell, density);
                	 // Centres the truncated label in column i using measuredTextWidth, on a
                	 // baseline shadowOffset above the canvas bottom.
                	 int dx = (cell - measuredTextWidth) / 2 + cell * i;
                	 int dy = screenHeight -  shadowOffset ;
                	if(label != null) canvas.drawText(label, dx, dy , paint);
                }
            }
           
        }

    }
    
    /**
     * Fixed pixel multiplier for every dp-like size here. It must stay declared above the
     * initializer block, which reads it.
     */
    private float density = 2;
    
    // 控制dock图标位置
    private int footerHeight = 32;
    // 控制第一页图标位置
    private int iconAreaHeight = 32;
    
    {
    	// Initial header height. Each generate call replaces it with the bar-derived value before
    	// drawing.
    	headerHeight = 20;

    	// Field initializers and this block run in source order, so density is already 2 here,
    	// making bottomMargin 40 and shadowOffset 20.
    	bottomMargin = (int)(20 * density);
    	
    	 shadowOffset = (int)(10 * density);
    	 
    	   scratchCanvas = new Canvas();
           scratchCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
           
           textPaint = new Paint();      
       
           
    	 topOffset = 160;
         minHeight = 20;
    	 labelGap = 80;
    }

    /**
     * Sets headerRect to the full-width strip of the header height, so it has to run after
     * headerHeight is updated.
     */
    private void resetHeaderRect() {
        headerRect.left = 0 ;
        headerRect.right =   720;
        headerRect.top = 0;
        headerRect.bottom = headerHeight ;
        
        return ;
    }
    
    /**
     * 读取桌面第一页图标
     * 
     * @param context
     * @return
     */
    private IconHolder[] loadFirstPageApps(Context context) {
        // Eight slots fill two grid rows, but only indices 4 to 7 get icons and labels. The rest
        // stay empty and are skipped when drawing.
        IconHolder[] holderPageIcons = new IconHolder[8];
        for (int i = 0; i < holderPageIcons.length; ++i) {
            holderPageIcons[i] = new IconHolder();
        }

        final Resources res = context.getResources();

        loadIcon(holderPageIcons[4], "com.android.camera|com.android.camera.camera");
        holderPageIcons[4].label = res.getString(R.string.theme_thumb_title_camera);   
        loadIcon(holderPageIcons[5], "com.android.camera|com.android.camera.gallerypicker");
        holderPageIcons[5].label = res.getString(R.string.theme_thumb_title_gallerypicker);
        loadIcon(holderPageIcons[6], "com.android.alarmclock|com.android.alarmclock.alarmclock");
        holderPageIcons[6].label = res.getString(R.string.theme_thumb_title_alarmclock);
        loadIcon(holderPageIcons[7], "com.android.calculator2|com.android.calculator2.calculator");
        holderPageIcons[7].label = res.getString(R.string.theme_thumb_title_calculator);

        return holderPageIcons;
    }
    
    /**
     * 读取底部图标
     * 
     * @return
     */
    private IconHolder[] loadDockApps() {    	    	
        // Four holders, one per 180 px dock column from left to right. No labels are set.
        IconHolder[] holderDockIcons = new IconHolder[4];
        for (int i = 0; i < holderDockIcons.length; ++i) {
            holderDockIcons[i] = new IconHolder();
        }
    	
        loadIcon(holderDockIcons[0], "com.android.contacts|com.android.contacts.dialtactsactivity");
        loadIcon(holderDockIcons[1], "com.android.mms|com.android.mms.ui.conversationlist");
        loadIcon(holderDockIcons[2], "com.android.contacts|com.android.contacts.dialtactscontactsentryactivity");
        loadIcon(holderDockIcons[3], "com.android.browser|com.android.browser.browseractivity");
        return holderDockIcons;
    }
    
   
    /**
     * 读取桌面第二页图标
     * 
     * @param context
     * @return
     */
    private IconHolder[] loadSecondPageApps(Context context) {
        // Only the first three of the four slots are filled, so the last column of the row stays
        // empty.
        IconHolder[] holderPageIcons = new IconHolder[4];
        for (int i = 0; i < holderPageIcons.length; ++i) {
            holderPageIcons[i] = new IconHolder();
        }
        
        final Resources res = context.getResources();
        
        loadIcon(holderPageIcons[0], "com.android.calendar|com.android.calendar.calendaractivity");
        holderPageIcons[0].label = res.getString(R.string.theme_thumb_title_calendar);
        loadIcon(holderPageIcons[1], "com.android.email|com.android.email.activity.welcome");
        holderPageIcons[1].label = res.getString(R.string.theme_thumb_title_email);

        loadIcon(holderPageIcons[2], "com.google.android.apps.maps|com.google.android.maps.mapsactivity");
        holderPageIcons[2].label = res.getString(R.string.theme_thumb_title_map);
        
        return holderPageIcons;
    }
   
    /**
     * 加载图标
     * @param holder holder
     * @param resName packagename , classname
     */
    private void loadIcon(IconHolder holder , String resName) {
    	// Turns the package|class key into a resource name by replacing '|' and '.' with '_';
    	// "com.android.camera|com.android.camera.camera" becomes
    	// "com_android_camera_com_android_camera_camera".
    	String component = resName.replace('|','_').replace('.','_');
        InputStream streamIcon = FileUtil.getInputStream(EncodeTools.getResource(themeRoot, component));
        // A missing resource leaves icon null, and the drawing loops treat that as an empty slot.
        holder.icon = (streamIcon != null) ? BitmapFactory.decodeStream(streamIcon) : null;       
    }
    
    /**
     * Entries use the same package|class form that loadIcon accepts.
     */
    public static final String[] KNOWN_ACTIVITIES = {
        "com.tencent.mm|com.tencent.mm.ui.launcherui",
        "com.android.contacts|com.android.contacts.dialtactsactivity",
        "com.android.mms|com.android.mms.ui.conversationlist",
        "com.android.contacts|com.android.contacts.dialtactscontactsentryactivity",
        "com.android.camera|com.android.camera.camera",
        "com.android.browser|com.android.browser.browseractivity",
        "com.android.calculator2|com.android.calculator2.calculator",
        "com.android.camera|com.android.camera.gallerypicker",
 
    };


    /**
     * 生成带文件夹的桌面预览图
     * 
     * @param context
     * @param path
     *            预览图保存目录
     * @param name
     *            预览图文件名
     * @param root
     *            主题根目录
     * @param wallPaper
     *            壁纸路径
     * @return 生成的预览图, 失败时为null
     */
    public final Bitmap generateAltPreview(Context context, String path, String name, String root, String wallPaper){
 
    	// Same setup as generatePreview up to the icon grid; only the grid page and the preview
    	// images differ.
    	final File file = new File(path + "/" + name);
        if (file.exists())
            file.delete();
        
        // 顶部栏高度按720宽度等比缩放
        Bitmap img = BitmapFactory.decodeResource(context.getResources(), R.drawable.bar);
       	float dwidth = 720 ;
        float scale = dwidth/img.getWidth();
        headerHeight =(int) (scale*img.getHeight());
    	
        themeRoot = root;

        int bitmapWidth = 720;
        int bitmapHeight = 1280;
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        if(bitmap == null) {
            return null;
        }
        
        Bitmap wall = BitmapFactory.decodeFile(wallPaper);
        final Canvas canvas = new Canvas();
        
        canvas.setBitmap(bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        Paint paint = new Paint();
        paint.setTextSize(12 * density);
            
        drawBackground(canvas, wall, paint);
        
        // 顶部操作栏区域
        resetHeaderRect();
        
        // 绘制dock上的应用图标
        IconHolder[] holderDockIcons = loadDockApps();
        int iconPadding = footerHeight;
        if (holderDockIcons != null) {
            drawDockIcons(canvas, holderDockIcons, iconPadding, paint);
        }
        
        // 绘制小圆点
        drawPageIndicator(context, canvas);
        
       // Page 1 draws the three second-page icons in the third row.
       drawIconGrid( context,  canvas, iconAreaHeight,  paint, 1);
  
  
      final Rect screenRect = new Rect();  //Screen rect.
      final Rect preRect = new Rect();  //icon rect.
      
      int width = canvas.getWidth();
      Bitmap preIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.overseas_shortcut); //预览图
      int cellHeight = (dockTop - headerHeight) / 4;
      preRect.top =     0;
      preRect.left =    0;
      preRect.right =   preIcon.getWidth();
      preRect.bottom = preIcon.getHeight();
    
      screenRect.left = (int)(5 * density);
      screenRect.right = (int) (width  - 5 * density);
      // The shortcut image takes the second row. Its top is one row plus bottomMargin below the
      // header, and it is bottomMargin shorter than a row, so a 263 px row gives 223 px before the
      // aspect clamp.
      screenRect.top = headerHeight + bottomMargin  + cellHeight;
      screenRect.bottom = screenRect.top + cellHeight - bottomMargin;


      
      // Same aspect clamp as in generatePreview: the box can only get shorter, never wider.
      float scaledHeight = (float) screenRect.width() / ((preRect.width())) * (preRect.height());        
      if (screenRect.height() > scaledHeight) {
          screenRect.bottom = (int) scaledHeight + screenRect.top;
      }
  
  
      canvas.drawBitmap(preIcon, preRect, screenRect, paint);     
      
      
      //------- folder2
      

      final Rect screenRect2 = new Rect();  //Screen rect.
      final Rect preRect2 = new Rect();  //icon rect.
      
      int width2 = canvas.getWidth();
      Bitmap preIcon2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.overseas_battery); //预览图
      int cellHeight2 = (dockTop - headerHeight) / 4;
      preRect2.top =     0;
      preRect2.left =    0;
      preRect2.right =   preIcon2.getWidth();
      preRect2.bottom = preIcon2.getHeight();
    
      screenRect2.left = (int)(5 * density);
      screenRect2.right = (int) (width2  - 5 * density);
      // The battery image takes the first row with the same insets, directly above the shortcut
      // image. A 40 px gap separates the two boxes, so they do not overlap.
      screenRect2.top = headerHeight + bottomMargin ;
      screenRect2.bottom = screenRect2.top + cellHeight2 - bottomMargin ;
 
      
      float scaledHeight2 = (float) screenRect2.width() / ((preRect2.width())) * (preRect2.height());        
      if (screenRect2.height() > scaledHeight2) {
          screenRect2.bottom = (int) scaledHeight2 + screenRect2.top;
      }

  
      canvas.drawBitmap(preIcon2, preRect2, screenRect2, paint);     

           // Writes the finished image to the path that was cleared at the start.
           FileUtil.saveBitmap(path, name, bitmap);
          
        return bitmap;
    }
    

}
