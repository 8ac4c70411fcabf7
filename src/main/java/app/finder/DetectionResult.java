/*
 * Pairs the matrix that was actually searched, possibly the retried copy, with the eight-point
 * arrays found in it.
 */
package app.finder;

import cd.t_2;

import java.util.List;

import kd.b_2;

public final class DetectionResult {
   public final b_2 image;
   public final List<t_2[]> points;

   public DetectionResult(b_2 image, List<t_2[]> points) {
      this.image = image;
      this.points = points;
   }

   public b_2 getImage() {
      return this.image;
   }

   public List<t_2[]> getPoints() {
      return this.points;
   }
}
