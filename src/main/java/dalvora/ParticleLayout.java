/*
 * A RelativeLayout that animates particles flying between points just past its side edges and a
 * point at its center, drawn behind its children. Each dispatchDraw lazily sets up paint and
 * sizes, builds the regions once from the current size, spawns and prunes particles, then draws
 * each one for the current time before drawing children. It requests another frame while running
 * or while particles remain. start sets the direction and begins spawning, and stop only halts
 * spawning, so flying particles finish. Region2 supplies endpoints, and Particle interpolates
 * position and scale over its duration.
 */
package dalvora;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import ralritro.Constants;

public final class ParticleLayout extends RelativeLayout {
   public static final Companion Companion;
   public Context context;
   public boolean initialized;
   public Paint paint;
   public int maxSize;
   public int minSize;
   public boolean outward;
   public final Random random = new Random();
   /**
    * -1 means nothing has spawned yet, so the first running update passes the 50 ms check.
    */
   public long lastSpawnTime = -1L;
   public final Region2[] regions = new Region2[3];
   public Region2 centerRegion;
   public final List<Particle> particles = new ArrayList<>();
   /**
    * Guards setupRegions, so regions come from the size at the first draw and are not rebuilt
    * after later size changes.
    */
   public boolean regionsReady;
   public boolean running;

   static {
      StringFog.decrypt("ZQBYX3BeCghgClxG");
      Companion = new Companion((Constants)null);
   }

   public ParticleLayout(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      new LinkedHashMap<>();
      this.outward = true;
      this.context = context;
   }

   public final void updateParticles() {
      // Spawning is throttled to one batch per 50 ms and happens only while running; the pruning
      // below runs on every call regardless.
      long now = SystemClock.elapsedRealtime();
      if (now - this.lastSpawnTime > 50L && this.running) {
         int bitmask = this.random.nextInt(8192);

         for(int i = 0; i < 12; ++i) {
            if ((1 << i & bitmask) == 1) {
               // The radius is uniform between minSize and maxSize, and each particle flies for
               // 350 ms, shrinking to 1% scale outward or growing from it inward.
               Particle particle = new ParticleLayout.Particle(this.regions, this.centerRegion, this.minSize + (int)((float)(this.maxSize - this.minSize) * this.random.nextFloat()), 0.01F, 350L, this.outward);
               particle.setPaint(this.paint);
               this.particles.add(particle);
            }
         }

         this.lastSpawnTime = now;
      }

      // An explicit Iterator lets finished particles be removed during the loop without a
      // ConcurrentModificationException.
      Iterator<Particle> iterator = this.particles.iterator();

      while(iterator.hasNext()) {
         Particle particle = iterator.next();
         if (particle.isFinished()) {
            iterator.remove();
         }
      }
   }

   @Override
   public void dispatchDraw(Canvas canvas) {
      StringFog.decrypt("VQJXR1BD");
      // init must come before setupRegions because the region offset passed is minSize, which
      // stays 0 until init runs.
      this.init();
      this.setupRegions(this.minSize);
      this.updateParticles();
      long now = SystemClock.elapsedRealtime();

      for (Particle particle : this.particles) {
         particle.draw(canvas, now);
      }

      super.dispatchDraw(canvas);
      // Invalidating from inside the draw keeps frames coming; after stop it continues until the
      // last particle finishes.
      if (this.running || !this.particles.isEmpty()) {
         this.invalidate();
      }

   }

   public final void init() {
      if (!this.initialized) {
         // 40 dp and 20 dp become 120 and 60 pixels at density 3, so particles keep their visual
         // size across screens.
         this.initialized = true;
         this.maxSize = Companion.dpToPx(this.context, 40);
         this.minSize = Companion.dpToPx(this.context, 20);
         this.paint = new Paint();
         this.paint.setColor(Color.parseColor(StringFog.decrypt("FVcNV1dWBQNQ")));
         this.paint.setAntiAlias(true);
      }

   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   public final void stop() {
      if (this.running) {
         this.running = false;
      }
   }

   public final void start(boolean outward) {
      // The direction applies only to particles spawned from now on; those already flying keep
      // their own flag.
      this.outward = outward;
      this.init();
      if (!this.running) {
         this.running = true;
         this.invalidate();
      }
   }

   /**
    * mode pushes spawn points mode pixels past both side edges and up from each height; for a 1080
    * by 1920 view with mode 60, the rows lie at y 260, 900 and 1860, with x at -60 or 1140.
    */
   public final void setupRegions(int mode) {
      if (!this.regionsReady) {
         this.regionsReady = true;
         int parentWidth = this.getWidth();
         int parentHeight = this.getHeight();
         int heightMarginInner = parentHeight / 6;
         int heightMarginOuter = parentHeight / 2;
         // Spawn points sit just outside the left or right edge at three heights
         this.regions[0] = new Region2(0 - mode, heightMarginInner - mode, parentWidth + mode, heightMarginInner - mode);
         this.regions[1] = new Region2(0 - mode, heightMarginOuter - mode, parentWidth + mode, heightMarginOuter - mode);
         this.regions[2] = new Region2(0 - mode, parentHeight - mode, parentWidth + mode, parentHeight - mode);
         int innerStartX = parentWidth / 2;
         int innerEndX = innerStartX + 0;
         // centerOffset is 1% of twice mode, so it is 1 pixel for mode 60, and it is added to the
         // center point's y.
         int centerOffset = (int)((float)(mode * 2) * 0.01F);
         int startX = innerStartX + centerOffset;
         int endX = innerEndX - centerOffset;
         if (startX < endX) {
            innerStartX = startX;
            innerEndX = endX;
         }

         // With top equal to bottom and left equal to right at half the width, the center region
         // is in effect a single point.
         this.centerRegion = new Region2(innerStartX, heightMarginOuter + centerOffset, innerEndX, heightMarginOuter + centerOffset);
      }

   }

   public static final class Particle {
      public Region2[] regions;
      public Region2 center;
      public int radius;
      public long startTime = -1L;
      public float minScale = 1.0F;
      public long duration = 1000L;
      public boolean outward = true;
      public Paint paint;
      public Bitmap bitmap;
      public int startX;
      public int startY;
      public int endX;
      public int endY;
      public boolean finished;

      static {
         new Companion((Constants)null);
      }

      public Particle(Region2[] regions, Region2 centerRegion, int radius, float minScale, long duration, boolean outward) {
         this.regions = regions;
         this.center = centerRegion;
         this.radius = radius;
         this.startTime = SystemClock.elapsedRealtime();
         this.duration = duration;
         this.minScale = minScale;
         this.outward = outward;
         this.pickPositions();
      }

      /**
       * The side region is chosen with Region2's shared Random; outward flies from side to center,
       * and inward swaps the endpoints.
       */
      public final void pickPositions() {
         Random random = Region2.Companion.getRandom();
         Region2 sRegion = this.regions[random.nextInt(this.regions.length)];
         Point start = sRegion.randomPoint();
         Point end = this.center.randomPoint();
         if (this.outward) {
            this.startX = start.x;
            this.startY = start.y;
            this.endX = end.x;
            this.endY = end.y;
         } else {
            this.startX = end.x;
            this.startY = end.y;
            this.endX = start.x;
            this.endY = start.y;
         }

      }

      public final boolean isFinished() {
         return this.finished;
      }

      public final void setPaint(Paint paint) {
         this.paint = paint;
      }

      public final void draw(Canvas canvas, long now) {
         StringFog.decrypt("VQJXR1BD");
         if (!this.finished) {
            // fraction is elapsed time over duration; for example, 175 ms into a 350 ms flight
            // gives 0.5. It is clamped to 1 on the frame that marks the particle finished, so the
            // particle is drawn once at its end point.
            float fraction = (float)(now - this.startTime) / ((float)this.duration + 0.0F);
            if (fraction >= 1.0F) {
               this.finished = true;
               fraction = 1.0F;
            }

            int x = (int)((float)this.startX + (float)(this.endX - this.startX) * fraction);
            int y = (int)((float)this.startY + (float)(this.endY - this.startY) * fraction);
            // Outward, scale falls linearly from 1 to minScale, and inward it rises from minScale
            // to 1; at fraction 0.5 with minScale 0.01, both give 0.505.
            float scale = (1.0F - fraction) * (1.0F - this.minScale) + this.minScale;
            if (!this.outward) {
               scale = this.minScale + (1.0F - this.minScale) * fraction;
            }

            // save and restore keep this translate and scale from affecting the next particle or
            // the children drawn later.
            canvas.save();
            canvas.translate((float)x, (float)y);
            // A bitmap is placed with its top-left corner at the point, while a circle is centered
            // on it.
            if (this.bitmap != null) {
               canvas.scale(scale, scale);
               canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, this.paint);
            } else {
               float circleRadius = (float)this.radius * scale;
               canvas.drawCircle(0.0F, 0.0F, circleRadius, this.paint);
            }

            canvas.restore();
         }
      }

      public static final class Companion {
         public Companion() {
         }

         public Companion(Constants constructorMarker) {
            this();
         }
      }
   }

   public static final class Region2 {
      public int left;
      public int right;
      public int top;
      public int bottom;
      public static Random random = new Random();
      public static final Region2.Companion Companion = new Region2.Companion((Constants)null);

      public Region2(int left, int top, int right, int bottom) {
         this.left = left;
         this.top = top;
         this.right = right;
         this.bottom = bottom;
      }

      /**
       * A single random float picks both coordinates: 0.5 or below gives left, above gives right,
       * and the same value places y between top and bottom, so for these flat regions y equals
       * top.
       */
      public final Point randomPoint() {
         float frac = random.nextFloat();
         int x = frac > 0.5F ? this.right : this.left;
         int y = (int)((float)this.top + (float)(this.bottom - this.top) * frac);
         Point point = new Point();
         point.x = x;
         point.y = y;
         return point;
      }

      public static final class Companion {
         public final Random getRandom() {
            return Region2.random;
         }

         public Companion() {
         }

         public Companion(Constants constructorMarker) {
            this();
         }
      }
   }

   public static final class Companion {
      public final int dpToPx(Context context, int dp) {
         // Adding 0.5 before truncating rounds positive results to the nearest pixel; for example,
         // 20 dp at density 2.625 is 52.5 and becomes 53.
         return (int)((float)dp * context.getResources().getDisplayMetrics().density + 0.5F);
      }

      public Companion() {
      }

      public Companion(Constants constructorMarker) {
         this();
      }
   }
}
