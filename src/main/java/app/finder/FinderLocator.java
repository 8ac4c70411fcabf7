/*
 * Searches a bit matrix for an opening and a closing bar pattern whose alternating run widths fit
 * fixed ratio tables, and reports each match as eight corner points. detect runs the search and
 * retries once on a transformed copy if nothing is found. collectPatterns walks down the rows.
 * findFinderCandidates looks for the opening pattern and then the closing one. findPatternCorners
 * follows a pattern across rows, findRunRange matches one row, and computeRatioError scores run
 * widths against a table.
 */
package app.finder;

import cd.c_2;
import cd.e_2;
import cd.m_2;
import cd.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kd.b_2;

public final class FinderLocator {
   /**
    * Upper bound on the per-pixel error from computeRatioError for a row to count as a match.
    */
   public static final float VARIANCE_LIMIT = 0.42F;
   public static final int SCAN_STEP = 5;
   /**
    * Up to 26 consecutive unmatched rows are tolerated while following a pattern downward; the
    * 27th ends the walk.
    */
   public static final int MAX_GAP = 25;
   /**
    * Both ends of a row's match must lie strictly within this many columns of the previously
    * accepted row.
    */
   public static final int ADJUST_STEP = 5;
   public static final float SCALE_TOLERANCE = 0.8F;
   public static final int MIN_STATE_COUNT = 3;
   public static final int MIN_PATTERN_SPAN = 10;
   /**
    * Relative widths of the alternating runs, starting with a run where j is true. findRunRange
    * needs all runs before it scores.
    */
   public static final int[] FINDER_PATTERN_RATIOS = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
   public static final int[] ALIGNMENT_RATIOS = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};
   /**
    * After copying, slots 0 and 1 hold the opening pattern's top and bottom start points, 4 and 5
    * its end points, 6 and 7 the closing pattern's start points, and 2 and 3 its end points.
    */
   public static final int[] CORNER_ORDER_A = new int[]{0, 4, 1, 5};
   public static final int[] CORNER_ORDER_B = new int[]{6, 2, 7, 3};

   /**
    * Writes source[i] into target[indexes[i]]; source must be at least as long as indexes.
    */
   public static void copyPoints(t_2[] target, t_2[] source, int[] indexes) {
      int index = 0;

      for(int count = indexes.length; index < count; ++index) {
         int slot = indexes[index];
         target[slot] = source[index];
      }

   }

   public static DetectionResult detect(c_2 image, Map<e_2, ?> hints, boolean multiple) throws m_2 {
      b_2 bitMatrix = image.b();
      // If the retry also finds nothing, the result carries the copied matrix with an empty list.
      // Points always refer to the matrix in the result.
      List<t_2[]> patterns = collectPatterns(multiple, bitMatrix);
      if (patterns.isEmpty()) {
         // Retry on a rotated copy of the matrix
         bitMatrix = bitMatrix.clone();
         bitMatrix.u();
         patterns = collectPatterns(multiple, bitMatrix);
      }

      return new DetectionResult(bitMatrix, patterns);
   }

   /**
    * With multiple false, this returns after the first match or the first miss. With multiple
    * true, each match restarts the scan from slot 2, or slot 4 when slot 2 is null. A miss after
    * matches jumps SCAN_STEP rows below their lowest bottom point at column 0, and a miss with no
    * match since the last jump ends the search.
    */
   public static List<t_2[]> collectPatterns(boolean multiple, b_2 bitMatrix) {
      List<t_2[]> patterns = new ArrayList<>();
      int row = 0;
      int column = 0;

      while(true) {
         boolean foundInRow = false;

         while(true) {
            if (row < bitMatrix.m()) {
               t_2[] finder = findFinderCandidates(bitMatrix, row, column);
               // A candidate counts when either the opening pattern (slot 0) or the closing one
               // (slot 3) was found.
               if (finder[0] == null && finder[3] == null) {
                  if (foundInRow) {
                     // Continue scanning below every pattern found so far
                     for (t_2[] pattern : patterns) {
                        t_2 corner = pattern[1];
                        if (corner != null) {
                           row = (int)Math.max(row, corner.d());
                        }

                        t_2 otherCorner = pattern[3];
                        if (otherCorner != null) {
                           row = Math.max(row, (int)otherCorner.d());
                        }
                     }

                     row += SCAN_STEP;
                     column = 0;
                     break;
                  }
               } else {
                  patterns.add(finder);
                  if (multiple) {
                     t_2 next = finder[2];
                     float nextRow;
                     if (next != null) {
                        column = (int)next.c();
                        nextRow = finder[2].d();
                     } else {
                        column = (int)finder[4].c();
                        nextRow = finder[4].d();
                     }

                     row = (int)nextRow;
                     foundInRow = true;
                     continue;
                  }
               }
            }

            return patterns;
         }
      }
   }

   /**
    * Returns {start column, end column} of the first stretch in this row, from column onward,
    * whose runs fit pattern, or null. counters is scratch space of pattern length and is zeroed
    * first.
    */
   public static int[] findRunRange(b_2 bitMatrix, int column, int row, int width, int[] pattern, int[] counters) {
      Arrays.fill(counters, 0, counters.length, 0);

      // Step left over a few set pixels so the run starts at its edge
      int drift = 0;
      // At most three columns of drift, because drift is checked before the fourth step.
      while(bitMatrix.j(column, row) && column > 0) {
         int nextDrift = drift + 1;
         if (drift >= MIN_STATE_COUNT) {
            break;
         }

         --column;
         drift = nextDrift;
      }

      int patternLength = pattern.length;
      int anchor = column;
      int state = 0;

      boolean expected;
      for(expected = false; column < width; ++column) {
         // expected is the value that ends the current run. It starts false, so run 0 counts
         // pixels where j is true.
         if (bitMatrix.j(column, row) != expected) {
            ++counters[state];
         } else {
            if (state == patternLength - 1) {
               if (computeRatioError(counters, pattern) < VARIANCE_LIMIT) {
                  // The end here is the first column after the last run. In the end-of-row case
                  // below, the last scanned column is returned instead.
                  return new int[]{anchor, column};
               }

               // Drop the first two runs and keep matching from the third
               anchor += counters[0] + counters[1];
               // For eight runs, counters 2..7 move to 0..5, slots 6 and 7 are cleared, and state
               // drops to 6, where the current pixel starts a new run. Dropping two runs keeps the
               // colour order aligned with pattern.
               int lastRun = state - 1;
               System.arraycopy(counters, 2, counters, 0, lastRun);
               counters[lastRun] = 0;
               counters[state] = 0;
               --state;
            } else {
               ++state;
            }

            counters[state] = 1;
            expected = !expected;
         }
      }

      if (state == patternLength - 1 && computeRatioError(counters, pattern) < VARIANCE_LIMIT) {
         return new int[]{anchor, column - 1};
      }

      return null;
   }

   /**
    * Returns top start, top end, bottom start and bottom end, or all nulls. The first matching row
    * is probed every SCAN_STEP rows from startRow; height bounds rows and width bounds columns.
    */
   public static t_2[] findPatternCorners(b_2 bitMatrix, int height, int width, int startRow, int startColumn, int[] pattern) {
      t_2[] results = new t_2[4];
      int[] counters = new int[pattern.length];
      int top;
      boolean found;

      while(true) {
         if (startRow >= height) {
            top = startRow;
            found = false;
            break;
         }

         int[] range = findRunRange(bitMatrix, startColumn, startRow, width, pattern, counters);
         if (range != null) {
            // Walk upward while the rows above still match
            while(true) {
               top = startRow;
               if (top <= 0) {
                  break;
               }

               startRow = top - 1;
               int[] previous = findRunRange(bitMatrix, startColumn, startRow, width, pattern, counters);
               if (previous == null) {
                  break;
               }

               range = previous;
            }

            float y = top;
            results[0] = new t_2(range[0], y);
            results[1] = new t_2(range[1], y);
            found = true;
            break;
         }

         startRow += SCAN_STEP;
      }

      int bound = top + 1;
      if (found) {
         int[] last = new int[]{(int)results[0].c(), (int)results[1].c()};
         int skips = 0;

         // Follow the pattern downward, tolerating a limited number of unmatched rows
         for(; bound < height; ++bound) {
            int[] range = findRunRange(bitMatrix, last[0], bound, width, pattern, counters);
            // Each downward row is searched from the last accepted start column.
            if (range != null && Math.abs(last[0] - range[0]) < ADJUST_STEP && Math.abs(last[1] - range[1]) < ADJUST_STEP) {
               last = range;
               skips = 0;
            } else {
               if (skips > MAX_GAP) {
                  break;
               }

               ++skips;
            }
         }

         // Either way the loop ends, subtracting skips + 1 lands on the last accepted row. With a
         // last match at 140 and 26 misses, the loop breaks at 167, and 167 - 27 = 140.
         bound -= skips + 1;
         float y = bound;
         results[2] = new t_2(last[0], y);
         results[3] = new t_2(last[1], y);
      }

      // When nothing was found, bound is top + 1, so this also clears the not-found case. A match
      // from row 100 to row 108 spans 8, which is below 10, so it is discarded.
      if (bound - top < MIN_PATTERN_SPAN) {
         Arrays.fill(results, null);
      }

      return results;
   }

   /**
    * m() bounds the rows and q() the columns. The closing search starts at the opening pattern's
    * top end point when one exists, and otherwise at the original start.
    */
   public static t_2[] findFinderCandidates(b_2 bitMatrix, int startRow, int startColumn) {
      int limit = bitMatrix.m();
      int to = bitMatrix.q();
      t_2[] result = new t_2[8];
      t_2[] first = findPatternCorners(bitMatrix, limit, to, startRow, startColumn, FINDER_PATTERN_RATIOS);
      copyPoints(result, first, CORNER_ORDER_A);
      t_2 anchor = result[4];
      // Look for the closing pattern from where the opening one was found
      if (anchor != null) {
         startColumn = (int)anchor.c();
         startRow = (int)result[4].d();
      }

      t_2[] second = findPatternCorners(bitMatrix, limit, to, startRow, startColumn, ALIGNMENT_RATIOS);
      copyPoints(result, second, CORNER_ORDER_B);
      return result;
   }

   // Average deviation of the runs from the expected ratios, or infinity if any run is too far off.
   public static float computeRatioError(int[] pattern, int[] expected) {
      int length = pattern.length;
      int totalPattern = 0;
      int totalExpected = 0;

      for(int index = 0; index < length; ++index) {
         totalPattern += pattern[index];
         totalExpected += expected[index];
      }

      // Requiring at least one pixel per ratio unit keeps unitBarWidth at 1 or more.
      if (totalPattern < totalExpected) {
         return Float.POSITIVE_INFINITY;
      } else {
         // With FINDER_PATTERN_RATIOS (total 17) and runs 17,2,2,2,2,2,2,5 (total 34), the unit
         // width is 2 and each run may be off by up to 1.6. The first and last runs are off by 1
         // each, giving 2 / 34 ≈ 0.059.
         float unitBarWidth = (float)totalPattern / (float)totalExpected;
         float maxDifference = SCALE_TOLERANCE * unitBarWidth;
         float totalError = 0.0F;

         for(int index = 0; index < length; ++index) {
            int run = pattern[index];
            float expectedSize = (float)expected[index] * unitBarWidth;
            float curError = (float)run > expectedSize ? (float)run - expectedSize : expectedSize - (float)run;
            if (curError > maxDifference) {
               return Float.POSITIVE_INFINITY;
            }

            totalError += curError;
         }

         // Dividing by the pixel total rather than the run count gives an error per pixel.
         return totalError / (float)totalPattern;
      }
   }
}
