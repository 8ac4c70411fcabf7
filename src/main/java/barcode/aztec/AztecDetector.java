/*
 * Locates an Aztec symbol in a BitMatrix and samples it into a square grid of modules. detect
 * first finds a rough center (getMatrixCenter), then traces rings of alternating color outward
 * from it (findCorners) to fix nbCenterLayers and compact. It then reads the mode bits along the
 * four sides of the central square (extractParameters, which sets rotation, nbLayers and
 * nbDataBlocks), and finally samples the whole grid and computes its outer corners from those
 * fields. The state lives in public mutable fields, so the steps must run in this order, and a
 * second detect on the same instance overwrites the first call's results.
 */
package barcode.aztec;

import cd.NotFoundException;
import cd.ResultPoint;

import kd.BitMatrix;
import kd.GridSampler;

import md.GenericGF;
import md.ReedSolomonDecoder;
import md.ReedSolomonException;

import ld.MathUtils;
import ld.WhiteRectangleDetector;

import dd.AztecDetectorResult;

/**
 *  Детектор Azteс коду: Знаходження кутів
 *  Читання бітів Aztec коду сітки, включаючи корекцію
 *  Обчислення внутрішніх структур коду
 *  Формування інформації про інтерпретацію та формуваннярезульту декодування
 *  Реалізовано у формі:
 *  new AztecDetector(bitMatrix).detect();
 */
public final class AztecDetector {

  /**
   * Four 12-bit patterns indexed by rotation 0 to 3; findRotation accepts the first whose XOR with
   * the read corner bits has at most two set bits.
   */
  public static final int[] rotationPatterns = {
      0x0EE0, 0x01DC, 0x083B, 0x0707
  };

  /**
   * Bitmap that every sample reads; never reassigned, though sampleGrid reads from its own image
   * argument instead.
   */
  public final BitMatrix image;

  /**
   * compact and nbCenterLayers are written by findCorners, the remaining three by
   * extractParameters; getDimensionSize, sampleGrid and computeModuleCorners read them, so they
   * hold detected values only after those two have run.
   */
  public boolean compact;
  public int nbCenterLayers;
  public int nbLayers;
  public int nbDataBlocks;
  public int rotation;

  public AztecDetector(BitMatrix image) {
    this.image = image;
  }

  /**
   * Length between two ResultPoints from their c() and d() values via MathUtils.a; pointDistance
   * does the same for int Points via MathUtils.b.
   */
  public static float distance(ResultPoint a, ResultPoint b) {
    return MathUtils.a(a.c(), a.d(), b.c(), b.d());
  }

  /**
   * Вираховує відстань між двома точками
   * @param a одна точка
   * @param b інша точка
   * @return значення відстані
   */
  public static float pointDistance(Point a, Point b) {
    return MathUtils.b(a.getXCoord(), a.getYCoord(), b.getXCoord(), b.getYCoord());
  }

  /**
   * Розширює квадрат, заданий чотирма кутами, відносно його центру. Визначає кути сітки Aztec
   * @param cornerPoints 4 кути квадрату
   * @param nbCenterLayers поточна довжина сторони квадрату
   * @param nbCorners нова довжина сторони квадрату
   * @return масив кутів сітки коду
   */
  public static ResultPoint[] computeCorners(ResultPoint[] cornerPoints, int nbCenterLayers, int nbCorners) {
    ResultPoint pointA = cornerPoints[0];
    ResultPoint pointB = cornerPoints[1];
    ResultPoint pointC = cornerPoints[2];
    ResultPoint pointD = cornerPoints[3];
    // Scale factor r = nbCorners / (2 * nbCenterLayers) is applied to the full diagonal A minus C.
    // Since A lies half a diagonal from the midpoint, each corner moves to nbCorners /
    // nbCenterLayers times its old distance. From findCorners (7 to 10), r = 10/14, which
    // stretches each diagonal by 10/7.
    float sideStripLengthX = nbCorners / (2.0f * nbCenterLayers);
    float corner1DirectionX = pointA.c() - pointC.c();
    float corner1DirectionY = pointA.d() - pointC.d();
    float corner1MidpointX = (pointA.c() + pointC.c()) / 2.0f;
    float corner1MidpointY = (pointA.d() + pointC.d()) / 2.0f;
    ResultPoint corner1A = new ResultPoint(corner1MidpointX + sideStripLengthX * corner1DirectionX, corner1MidpointY + sideStripLengthX * corner1DirectionY);
    ResultPoint corner1C = new ResultPoint(corner1MidpointX - sideStripLengthX * corner1DirectionX, corner1MidpointY - sideStripLengthX * corner1DirectionY);
    // Same construction on the other diagonal, B to D, so both diagonals are scaled about their
    // own midpoints.
    float corner2DirectionX = pointB.c() - pointD.c();
    float corner2DirectionY = pointB.d() - pointD.d();
    float corner2MidpointX = (pointB.c() + pointD.c()) / 2.0f;
    float corner2MidpointY = (pointB.d() + pointD.d()) / 2.0f;
    ResultPoint corner2B = new ResultPoint(corner2MidpointX + sideStripLengthX * corner2DirectionX, corner2MidpointY + sideStripLengthX * corner2DirectionY);
    ResultPoint corner2D = new ResultPoint(corner2MidpointX - sideStripLengthX * corner2DirectionX, corner2MidpointY - sideStripLengthX * corner2DirectionY);
    ResultPoint[] gridCorners = new ResultPoint[4];
    // The index expressions evaluate to 0, 1, 2 and 3, so the result keeps the input order A, B,
    // C, D.
    gridCorners[0 & 2] = corner1A;
    gridCorners[1 & 3] = corner2B;
    gridCorners[2 & 2] = corner1C;
    gridCorners[3 & 3] = corner2D;
    return gridCorners;
  }

  /**
   * Корегує Reed-Solomon дані параметрів і читає з них значення
   * @param rawBits зчитані біти параметрів
   * @param compact true, якщо маемо справу з компактним кодом
   * @return значення, прочитане з виправлених слів даних
   * @throws NotFoundException у разі невдалого декоду
   */
  public static int correctAndReadBits(long rawBits, boolean compact) throws NotFoundException {
    // Compact symbols carry 7 four-bit words with 2 data words, full ones 10 with 4, so 5 or 6
    // words are passed as the count of check words.
    int nbSymbols = compact ? 7 : 10;
    int nbDataSymbols = compact ? 2 : 4;
    int[] dataWords = new int[nbSymbols];
    // Fills the array from the end: the lowest 4 bits of rawBits become the last word, so the
    // first word holds the highest bits, matching the order in which extractParameters shifted
    // them in.
    for (int i = nbSymbols - 1; i >= 0; i--) {
      dataWords[i] = (int) rawBits & 0xF;
      rawBits >>= 4;
    }
    // A ReedSolomonException from rsDecoder.a is rethrown as the exception from
    // NotFoundException.a(), so callers handle a single failure type.
    try {
      ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GenericGF.k);
      rsDecoder.a(dataWords, nbSymbols - nbDataSymbols);
    } catch (ReedSolomonException e) {
      throw NotFoundException.a();
    }
    int result = 0;
    // Joins the data words high first: compact gives 8 bits, full 16. For example, compact words
    // 0x8 and 0x3 give 0x83 = 131, which extractParameters splits into nbLayers (131 >> 6) + 1 = 3
    // and nbDataBlocks (131 & 0x3F) + 1 = 4.
    for (int i = 0; i < nbDataSymbols; i++) {
      result = (result << 4) + dataWords[i];
    }
    return result;
  }

  /**
   * Визначає поворот коду за бітами орієнтації в кутах центрального квадрату
   * @param cornerAttempts біти, зчитані вздовж кожної сторони
   * @param nbCenterLayers кількість бітів на стороні
   * @return номер повороту від 0 до 3
   * @throws NotFoundException якщо поворот не вдалося визначити
   */
  public static int findRotation(int[] cornerAttempts, int nbCenterLayers) throws NotFoundException {
    // Keeps three bits per side: the top two of the side value (val >> (n - 2), shifted left once)
    // and its lowest bit, giving 12 bits over the four sides. The parameter receives twice the
    // field nbCenterLayers, which is the number of bits read per side.
    int cornerBits = 0;
    for (int val : cornerAttempts) {
      cornerBits = (cornerBits << 3) + ((val >> (nbCenterLayers - 2) << 1) + (val & 0x01));
    }
    // Rotates the 12 bits right by one, moving bit 0 to bit 11, before they are compared with
    // rotationPatterns.
    cornerBits = ((cornerBits & 0x1) << 11) + (cornerBits >> 1);
    for (int i = 0; i < 4; i++) {
      // Up to two differing bits are tolerated; the first index within that tolerance wins, and if
      // none matches the read fails.
      if (Integer.bitCount(cornerBits ^ rotationPatterns[i]) <= 2) {
        return i;
      }
    }
    throw NotFoundException.a();
  }

  /**
   * Виявляє код Aztec без дзеркального відображення
   *
   * @throws NotFoundException якщо код не знайдено
   */
  public AztecDetectorResult detect() throws NotFoundException {
    return detect(false);
  }

  /**
   * Визначає присутність коду Aztec на завантаженому зображення
   * @param isMirror обробляється чи дзеркальне відображення Aztec коду для декоду
   * @return результат виявлення коду Aztec
   * @throws NotFoundException якщо код Aztec не знайдено
   */
  public AztecDetectorResult detect(boolean isMirror) throws NotFoundException {
    Point pCenter = getMatrixCenter();
    ResultPoint[] bullsEyeCorners;
    bullsEyeCorners = findCorners(pCenter);
    // Swapping corners 0 and 2 turns the order 0, 1, 2, 3 into 2, 1, 0, 3, so the sides of a
    // mirrored symbol are walked the other way round.
    if (isMirror) {
      ResultPoint temp = bullsEyeCorners[0];
      bullsEyeCorners[0] = bullsEyeCorners[2];
      bullsEyeCorners[2] = temp;
    }
    // Must follow findCorners, which set nbCenterLayers and compact; it sets rotation and
    // nbLayers, which sampleGrid reads next.
    extractParameters(bullsEyeCorners);
    // Corners are passed starting at index rotation; % 4 wraps the later indices, so rotation 3
    // passes corners 3, 0, 1, 2.
    BitMatrix bits = sampleGrid(image,
        bullsEyeCorners[rotation%4],
        bullsEyeCorners[(rotation + 1)%4],
        bullsEyeCorners[(rotation + 2)%4],
        bullsEyeCorners[(rotation + 3)%4]);
    // The outer corners are derived from bullsEyeCorners in the order found, not rotated like the
    // sampling corners.
    ResultPoint[] corners = computeModuleCorners(bullsEyeCorners);

    return new AztecDetectorResult(bits, corners, compact, nbDataBlocks, nbLayers);
  }

  /**
   * Витягує параметри коду (кількість шарів і кількість блоків даних) з чотирьох кутів центрального квадрату
   * @param bullsEyeCorners 4 кути центрального квадрату
   * @throws NotFoundException якщо параметри не вдалося прочитати
   */
  public final void extractParameters(ResultPoint[] bullsEyeCorners) throws NotFoundException {
    // All four corners must fall inside the image according to isValid before any bits are read
    // along the sides.
    if (!isValidPoint(bullsEyeCorners[0]) || !isValidPoint(bullsEyeCorners[1]) ||
        !isValidPoint(bullsEyeCorners[2]) || !isValidPoint(bullsEyeCorners[3])) {
      throw NotFoundException.a();
    }
    int[] corners = new int[4];
    // Each side is read with 2 * nbCenterLayers samples, 10 for compact (5 layers) and 14 for full
    // (7), walking 0 to 1 to 2 to 3 and back to 0.
    corners[0] = sampleBits(bullsEyeCorners[0], bullsEyeCorners[1], nbCenterLayers * 2);
    corners[1] = sampleBits(bullsEyeCorners[1], bullsEyeCorners[2], nbCenterLayers * 2);
    corners[2] = sampleBits(bullsEyeCorners[2], bullsEyeCorners[3], nbCenterLayers * 2);
    corners[3] = sampleBits(bullsEyeCorners[3], bullsEyeCorners[0], nbCenterLayers * 2);
    rotation = findRotation(corners, nbCenterLayers * 2);
    long rawLayers = 0;
    // Starts at side rotation and goes round, shifting earlier sides up and adding each side's
    // payload bits below them. Compact keeps bits 1 to 7 of each 10-bit side, 4 x 7 = 28 bits or 7
    // words. Full keeps bits 1 to 5 and 7 to 11 of each 14-bit side, skipping bits 0, 6, 12 and
    // 13, 4 x 10 = 40 bits or 10 words, matching correctAndReadBits.
    for (int i = 0; i < 4; i++) {
      int cornersBit = corners[(rotation + i) % 4];
      if (compact) {
        rawLayers <<= 7;
        rawLayers += (cornersBit >> 1) & 0x7F;
      } else {
        rawLayers <<= 10;
        rawLayers += ((cornersBit >> 2) & (0x1f << 5)) + ((cornersBit >> 1) & 0x1F);
      }
    }

    int dataBlocksAndLayersNumber = correctAndReadBits(rawLayers, compact);
    // Compact value: the top 2 bits are layers minus 1 and the low 6 bits blocks minus 1 (1 to 4
    // layers, 1 to 64 blocks). Full value: the top 5 bits are layers minus 1 and the low 11 bits
    // blocks minus 1 (1 to 32 layers, 1 to 2048 blocks).
    if (compact) {
      nbLayers = (dataBlocksAndLayersNumber >> 6) + 1;
      nbDataBlocks = (dataBlocksAndLayersNumber & 0x3F) + 1;
    } else {
      nbLayers = (dataBlocksAndLayersNumber >> 11) + 1;
      nbDataBlocks = (dataBlocksAndLayersNumber & 0x7FF) + 1;
    }
  }

  /**
   * Знаходить центральні квадратики
   * @param pCenter центр матриці
   * @return масив центральних квадратів Aztec
   * @throws NotFoundException коли точки сітки не повертає
   */
  public final ResultPoint[] findCorners(Point pCenter) throws NotFoundException {
    // pB, pB4, pB3 and pB2 are the current ring's corners, traced diagonally toward (+,-), (+,+),
    // (-,+) and (-,-); all start at the center.
    Point pB = pCenter;
    Point pB4 = pCenter;
    Point pB3 = pCenter;
    Point pB2 = pCenter;
    Point pB1;
    Point pA1;
    Point pA2;
    Point pA3;
    nbCenterLayers = 1;
    boolean color = true;
    // Each pass traces the next ring, of the opposite color, from the previous corners, starting
    // with color true. From the third pass on, the new diagonal pB1 to pA2 times n/(n+2) must be
    // within 0.75 to 1.25 of the previous diagonal pB2 to pB, and isConsistentRing must hold; the
    // first failure stops the count. For n = 3, the new diagonal is expected to be about 5/3 of
    // the previous one.
    while (nbCenterLayers < 9) {
      pA2 = traceEdge(pB, color, 1, -1);
      pA3 = traceEdge(pB4, color, 1, 1);
      pA1 = traceEdge(pB3, color, -1, 1);
      pB1 = traceEdge(pB2, color, -1, -1);
      if (nbCenterLayers > 2) {
        float q = pointDistance(pB1, pA2) * nbCenterLayers / (pointDistance(pB2, pB) * (nbCenterLayers + 2));
        if (q < 0.75f || q > 1.25f || !isConsistentRing(pA2, pA3, pA1, pB1)) {
          break;
        }
      }
      pB = pA2;
      pB4 = pA3;
      pB3 = pA1;
      pB2 = pB1;
      color = !color;
      nbCenterLayers++;
    }

    // Only 5 (compact) or 7 (full) accepted rings are valid; reaching 9 without a break also
    // fails.
    if (nbCenterLayers != 5 && nbCenterLayers != 7) {
      throw NotFoundException.a();
    }

    compact = nbCenterLayers == 5;

    // Each corner is pushed half a pixel outward along its trace direction, then computeCorners
    // scales the square from 2n - 3 to 2n, for example from 7 to 10 for compact.
    ResultPoint pA0 = new ResultPoint(pB.getXCoord() + 0.5f, pB.getYCoord() - 0.5f);
    ResultPoint pA4 = new ResultPoint(pB4.getXCoord() + 0.5f, pB4.getYCoord() + 0.5f);
    ResultPoint pA5 = new ResultPoint(pB3.getXCoord() - 0.5f, pB3.getYCoord() + 0.5f);
    ResultPoint pB0 = new ResultPoint(pB2.getXCoord() - 0.5f, pB2.getYCoord() - 0.5f);
    return computeCorners(new ResultPoint[] {pA0, pA4, pA5, pB0}, 2 * nbCenterLayers - 3, 2 * nbCenterLayers);
  }

  /**
   * Визначає колір відрізка між двома точками
   * @param a одна точка
   * @param b інша точка
   * @return 1 або -1 для переважно однорідного кольору, 0 якщо колір змішаний
   */
  public final int transitionDirection(Point a, Point b) {
    // Walks ceil(d) unit steps from a toward b, counting samples whose value differs from a's.
    // Returns 0 when that share lies strictly between 0.1 and 0.9; otherwise returns 1 if the
    // segment is mostly true-valued and -1 if mostly false. For example, d = 20 with 1 mismatch
    // gives 0.05, so the result follows a's value.
    float d = pointDistance(a, b);
    float dX = (b.getXCoord() - a.getXCoord()) / d;
    float dY = (b.getYCoord() - a.getYCoord()) / d;
    float x = a.getXCoord();
    float y = a.getYCoord();
    boolean color = image.j(a.getXCoord(), a.getYCoord());
    int nbTransitions = 0;
    for (int i = 0; i < (int) Math.ceil(d); i++) {
      x += dX;
      y += dY;
      if (image.j(MathUtils.c(x), MathUtils.c(y)) != color) {
        nbTransitions++;
      }
    }
    float transitionFrequency = (float) nbTransitions / d;
    if (transitionFrequency > 0.1f && transitionFrequency < 0.9f) {
      return 0;
    }
    return (transitionFrequency <= 0.1f) == color ? 1 : -1;
  }

  /**
   * Side length of the sampled grid in modules. Compact is 4 * nbLayers + 11, so 3 layers give 23.
   * Full is 4 * nbLayers + 15 up to 4 layers (4 gives 31), and beyond that adds 2 * ((nbLayers -
   * 4) / 8 + 1), so 10 layers give 40 + 2 + 15 = 57.
   */
  public final int getDimensionSize() {
    if (compact) {
      return 4 * nbLayers + 11;
    }
    if (nbLayers <= 4) {
      return 4 * nbLayers + 15;
    }
    return 4 * nbLayers + 2 * ((nbLayers - 4) / 8 + 1) + 15;
  }

  /**
   * Знаходить бітові перемикачі на заданому напрямку
   * @param p точка для початку пошуку
   * @param color колір для пошуку
   * @param dX Х направлення
   * @param dY У направлення
   * @return точка ліній, найвіддаленіша від заданої точки
   */
  public final Point traceEdge(Point p, boolean color, int dX, int dY) {
    // First loop steps diagonally, testing (p.x + dX, p.y + dY), then (p.x + 2dX, p.y + 2dY), and
    // so on while the point is in bounds and equals color; stepping back leaves the last matching
    // diagonal point, or p itself if the first step fails.
    int x = p.getXCoord() + dX;
    int y = p.getYCoord();

    while(true) {
      y += dY;
      if (!isValid(x, y) || image.j(x, y) != color) {
        break;
      }
      x += dX;
    }
    // Then slides along x, then along y, from that point, stepping back one from the first
    // mismatch each time, so the result is the farthest same-color point reached in that corner
    // direction.
    x -= dX;
    y -= dY;
    while(true) {
      if (!isValid(x, y) || image.j(x, y) != color) {
        break;
      }
      x += dX;
    }
    x -= dX;
    while(true) {
      if (!isValid(x, y) || image.j(x, y) != color) {
        break;
      }
      y += dY;
    }
    y -= dY;
    return new Point(x, y);
  }

  /**
   * Повертає центр бітової матриці
   * @return центральна точка
   */
  public final Point getMatrixCenter() {
    ResultPoint pointA;
    ResultPoint pointB;
    ResultPoint pointC;
    ResultPoint pointD;

    try {
      ResultPoint[] cornerPoints;
      // The first estimate takes four points from WhiteRectangleDetector(image).c(); if that
      // throws, it traces false-valued edges from points offset 7 pixels diagonally from half of
      // image.q() and half of image.m().
      cornerPoints = new WhiteRectangleDetector(image).c();
      pointA = cornerPoints[0];
      pointB = cornerPoints[1];
      pointC = cornerPoints[2];
      pointD = cornerPoints[3];
    } catch (NotFoundException e) {
      int cx = image.q() / 2;
      int cy = image.m() / 2;
      pointA = traceEdge(new Point(cx + 7, cy - 7), false, 1, -1).toResultPoint();
      pointB = traceEdge(new Point(cx + 7, cy + 7), false, 1, 1).toResultPoint();
      pointC = traceEdge(new Point(cx - 7, cy + 7), false, -1, 1).toResultPoint();
      pointD = traceEdge(new Point(cx - 7, cy - 7), false, -1, -1).toResultPoint();
    }
    // The average of the four points becomes cx, cy. The search is then repeated around that
    // point, with the detector built from 15, cx and cy or with the same 7-pixel tracing, and
    // averaged again, so the returned center comes from the second pass.
    int cx = MathUtils.c((pointA.c() + pointD.c() + pointB.c() + pointC.c()) / 4.0f);
    int cy = MathUtils.c((pointA.d() + pointD.d() + pointB.d() + pointC.d()) / 4.0f);
    try {
      ResultPoint[] cornerPoints =
          new WhiteRectangleDetector(image, 15, cx, cy).c();
      pointA = cornerPoints[0];
      pointB = cornerPoints[1];
      pointC = cornerPoints[2];
      pointD = cornerPoints[3];
    } catch (NotFoundException e) {
      pointA = traceEdge(new Point(cx + 7, cy - 7), false, 1, -1).toResultPoint();
      pointB = traceEdge(new Point(cx + 7, cy + 7), false, 1, 1).toResultPoint();
      pointC = traceEdge(new Point(cx - 7, cy + 7), false, -1, 1).toResultPoint();
      pointD = traceEdge(new Point(cx - 7, cy - 7), false, -1, -1).toResultPoint();
    }
    cx = MathUtils.c((pointA.c() + pointD.c() + pointB.c() + pointC.c()) / 4.0f);
    cy = MathUtils.c((pointA.d() + pointD.d() + pointB.d() + pointC.d()) / 4.0f);
    return new Point(cx, cy);
  }

  /**
   * Вираховує центральні точки кутів модулів
   * @param p зовнішні кути центрального квадрату
   * @return масив кутів усієї сітки коду
   */
  public final ResultPoint[] computeModuleCorners(ResultPoint[] p) {
    // Scales the central square's corners from 2 * nbCenterLayers to the full grid side, for
    // example from 10 to 23 for a compact 3-layer code; it needs nbLayers, so it must run after
    // extractParameters.
    return computeCorners(p, 2 * nbCenterLayers, getDimensionSize());
  }

  /**
   * Оцінює чи маємо справу з валідним полем
   * @param x координата х
   * @param y координата у
   * @return true, якщо точка в межах зображення
   */
  public final boolean isValid(int x, int y) {
    return x >= 0 && x < image.q() && y > 0 && y < image.m();
  }

  /**
   * Перевіряє чи точка в межах зображення
   * @param point точка
   * @return true, якщо точка в межах зображення
   */
  public final boolean isValidPoint(ResultPoint point) {
    int x = MathUtils.c(point.c());
    int y = MathUtils.c(point.d());
    return isValid(x, y);
  }

  /**
   * Обчислює достовірність цього шару
   * @param p0 перша точка
   * @param p1 друга точка
   * @param p2 третя точка
   * @param p3 четверта точка
   * @return true, якщо всі сторони кільця мають однаковий колір
   */
  public final boolean isConsistentRing(Point p0, Point p1, Point p2, Point p3) {
    // Each corner is moved 3 pixels back against the direction it was traced in, kept inside the
    // image. All four sides, visited p3, p0, p1, p2 and back to p3, must give the same non-zero
    // transitionDirection.
    Point pNegative0 = new Point(Math.max(0, p0.getXCoord() - 3), Math.min(image.m() - 1, p0.getYCoord() + 3));
    Point pNegative1 = new Point(Math.max(0, p1.getXCoord() - 3), Math.max(0, p1.getYCoord() - 3));
    Point pPositive0 = new Point(Math.min(image.q() - 1, p2.getXCoord() + 3), Math.max(0, p2.getYCoord() - 3));
    Point pPositive1 = new Point(Math.min(image.q() - 1, p3.getXCoord() + 3), Math.min(image.m() - 1, p3.getYCoord() + 3));
    int direction = transitionDirection(pPositive1, pNegative0);
    if (direction == 0) {
      return false;
    }
    if (transitionDirection(pNegative0, pNegative1) != direction) {
      return false;
    }

    if (transitionDirection(pNegative1, pPositive0) != direction) {
      return false;
    }

    return transitionDirection(pPositive0, pPositive1) == direction;
  }

  /**
   * Сітка забезпечує зразки бітової сітки для декоду
   */
  public final BitMatrix sampleGrid(BitMatrix image,
                               ResultPoint topLeft,
                               ResultPoint topRight,
                               ResultPoint bottomRight,
                               ResultPoint bottomLeft) throws NotFoundException {
    // Passes sampler.c the dimension and the grid-space corners (center - n, center - n), (center
    // + n, center - n), (center + n, center + n) and (center - n, center + n), in the same order
    // as the four image corners. For example, dimension 23 and nbCenterLayers 5 give center 11.5
    // and a square from 6.5 to 16.5.
    GridSampler sampler = GridSampler.b();
    int dimension = getDimensionSize();
    float center = dimension / 2.0f;
    float alignX = center - nbCenterLayers;
    float alignY = center - nbCenterLayers;
    float alpha = center + nbCenterLayers;
    float alphaY = center - nbCenterLayers;
    float delta = center + nbCenterLayers;
    float betaX = center + nbCenterLayers;
    float deltaY = center - nbCenterLayers;
    float theta = center + nbCenterLayers;
    return sampler.c(image,
        dimension, dimension,
        alignX, alignY,
        alpha, alphaY,
        delta, betaX,
        deltaY, theta,
        topLeft.c(), topLeft.d(),
        topRight.c(), topRight.d(),
        bottomRight.c(), bottomRight.d(),
        bottomLeft.c(), bottomLeft.d());
  }

  /**
   * Зчитує біти вздовж відрізка
   * @param a початкова точка
   * @param b кінцева точка
   * @param nbBits кількість бітів
   * @return зчитані біти
   */
  public final int sampleBits(ResultPoint a, ResultPoint b, int nbBits) {
    // Divides the segment into nbBits equal steps and samples at a + i * step for i from 0 to
    // nbBits - 1, so b itself is never sampled and the first sample lands in the highest bit. For
    // example, nbBits 10 sets bit 9 for the sample at a.
    float d = distance(a, b);
    float moduleSize = d / nbBits;
    float nextX = a.c();
    float nextY = a.d();
    float dX = moduleSize * (b.c() - a.c()) / d;
    float dY = moduleSize * (b.d() - a.d()) / d;
    int bits = 0;
    for (int i = 0; i < nbBits; i++) {
      if (image.j(MathUtils.c(nextX + i * dX), MathUtils.c(nextY + i * dY))) {
        bits |= (1 << (nbBits - i - 1));
      }
    }
    return bits;
  }

  /**
   * Просто формат інформації про знайдені позиції
   */
  public static final class Point {
    /**
     * Immutable int coordinates; toResultPoint copies them into a ResultPoint for code that works
     * with float positions.
     */
    public final int xCoord;
    public final int yCoord;

    public int getXCoord() {
      return xCoord;
    }

    public int getYCoord() {
      return yCoord;
    }

    public Point(int xCoord, int yCoord) {
      this.xCoord = xCoord;
      this.yCoord = yCoord;
    }

    public ResultPoint toResultPoint() {
      return new ResultPoint(xCoord, yCoord);
    }

    @Override
    public String toString() {
      // Formats as <x y>, for example <12 34>.
      return "<" + xCoord + ' ' + yCoord + '>';
    }
  }
}
