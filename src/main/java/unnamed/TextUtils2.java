/*
 * Static helpers plus three instance hooks for subclasses. The helpers cover node bounds lookup,
 * semantics invalidation, market-name and error-code normalisation, HTTP status-line parsing,
 * text-style defaulting, digit grouping, unsigned long to double conversion and resource package
 * lookup. The helpers share no state, and none of them reads the public static sharedValue.
 * release and setActive are left to subclasses, and onStateChanged does nothing by default.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.net.ProtocolException;

public abstract class TextUtils2 {
  public static ImageVector sharedValue;

  /**
   * Returns the node's bounds in window space when inWindow is true, and otherwise relative to the
   * root found from its coordinator.
   */
  public static final Rect2 boundsInRoot(ModifierNode node, boolean inWindow, boolean clipBounds) {
    // When node.getNode().isAttached() is false the empty rect is returned and no coordinator
    // is looked up.
    if (!node.getNode().isAttached()) {
      return Rect2.ZERO;
    }
    // Only this path passes clipBounds on, through the root's localBoundingBoxOf; with inWindow
    // true clipBounds is ignored.
    if (!inWindow) {
      ScheduleSpec coordinator = (ScheduleSpec) NodeUtils.requireCoordinator(node, 8);
      return ClipDataFactory.findRoot(coordinator).localBoundingBoxOf(coordinator, clipBounds);
    }
    return ((ScheduleSpec) NodeUtils.requireCoordinator(node, 8)).boundsInWindow();
  }

  public static final void finishWork(DelegatableNode node) {
    // Its only effect is NodeUtils.invalidateSemantics on the given node.
    NodeUtils.invalidateSemantics(node);
  }

  public static String normalizeMarketName(String market) {
    // A switch on a String throws NullPointerException when market is null.
    switch (market) {
      case "moneyline":
      case "double_chance":
      case "1x2":
      case "btts":
      case "total":
        // Five names pass through unchanged and both handicap variants become "handicap"; any
        // other value, including a case variant such as "Total", becomes "other".
        return market;
      case "handicap":
      case "asian_handicap":
        return "handicap";
      default:
        return "other";
    }
  }

  /**
   * Splits a status line into protocol, code and message, and throws ProtocolException for any
   * shape it does not accept.
   */
  public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
    HttpProtocol xf2Var;
    int i;
    // An HTTP/1.x line needs at least 9 characters with a space at index 8; the digit at index 7
    // selects 1.0 or 1.1, and any other digit is rejected.
    if (Ints.startsWith(statusLine, "HTTP/1.", false)) {
      i = 9;
      if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
      }
      int iCharAt = statusLine.charAt(7) - '0';
      if (iCharAt == 0) {
        xf2Var = HttpProtocol.HTTP_1_0;
      } else {
        if (iCharAt != 1) {
          throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        xf2Var = HttpProtocol.HTTP_1_1;
      }
    } else if (Ints.startsWith(statusLine, "ICY ", false)) {
      xf2Var = HttpProtocol.HTTP_1_0;
      i = 4;
    } else {
      // SOURCETABLE lines are taken as HTTP/1.1, with the code starting at index 12.
      if (!Ints.startsWith(statusLine, "SOURCETABLE ", false)) {
        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
      }
      xf2Var = HttpProtocol.HTTP_1_1;
      i = 12;
    }
    // i is where the three-character code starts and i2 is one past its end.
    int i2 = i + 3;
    if (statusLine.length() < i2) {
      throw new ProtocolException("Unexpected status line: ".concat(statusLine));
    }
    String strSubstring = statusLine.substring(i, i2);
    Integer numK = Strings.toIntOrNull(strSubstring);
    // A null result means the three characters did not parse as a number, and the line is
    // rejected.
    if (numK == null) {
      throw new ProtocolException("Unexpected status line: ".concat(statusLine));
    }
    int iIntValue = numK.intValue();
    String strSubstring2 = "";
    // Text after the code must begin with a space, and the message is everything after that space;
    // a line ending right after the code gets an empty message.
    if (statusLine.length() > i2) {
      if (statusLine.charAt(i2) != ' ') {
        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
      }
      strSubstring2 = statusLine.substring(i + 4);
    }
    // Worked case: "HTTP/1.1 404 Not Found" gives i = 9, code "404" from substring(9, 12), a space
    // at index 12, the message "Not Found" and protocol HTTP_1_1.
    return new StatusLine(xf2Var, iIntValue, strSubstring2);
  }

  /**
   * Folds error codes into a small set of categories; null gives "none", and any unlisted code,
   * including a lower-case form, gives "unknown".
   */
  public static String mapErrorCode(String errorCode) {
    return errorCode != null ? switch (errorCode) {
      case "ACCOUNT_CHANGED" -> "account_changed";
      case "AUTH_EXPIRED", "UNAUTHORIZED" -> "unauthorized";
      case "BETTING_CLOSED", "CONTEST_CLOSED", "LIVE_FINISHED" -> "closed";
      case "CANCELLED" -> "cancelled";
      case "CONTROL_STALE", "LIVE_CONTROL_STALE", "LIVE_UNAVAILABLE", "MARKET_NOT_OFFERED" -> "unavailable";
      case "INSUFFICIENT_BALANCE", "INSUFFICIENT_FUNDS" -> "balance";
      case "INVALID_COMMAND", "INVALID_NUMBER" -> "validation";
      case "INVALID_STAKE" -> "stake";
      case "JOIN_REQUIRED", "NOT_JOINED" -> "not_joined";
      case "LIVE_CONSENT_CHANGED", "LIVE_QUOTE_CHANGED", "QUOTE_CHANGED", "QUOTE_VERSION_MISMATCH", "TERMS_CHANGED" ->
        "terms_changed";
      case "NETWORK_TIMEOUT", "SYNC_DEADLINE_EXCEEDED", "TIMEOUT" -> "timeout";
      case "NETWORK_UNAVAILABLE", "OFFLINE" -> "offline";
      case "OPERATION_STORE_UNAVAILABLE", "SESSION_STORE_UNAVAILABLE" -> "storage";
      case "QUOTE_EXPIRED" -> "unavailable";
      case "RATE_LIMITED" -> "rate_limit";
      case "SERVER_UNAVAILABLE" -> "server";
      default -> "unknown";
    } : "none";
  }

  /**
   * Builds a fully specified TextStyle by replacing each unset span and paragraph field with its
   * default and by resolving the relative text directions against layoutDirection.
   */
  public static final TextStyle mergeTextStyle(TextStyle style, LayoutDirection layoutDirection) {
    Object styleDefaults = TextStyle.DEFAULT;
    SpanStyle span = style.span;
    ColorSource defaultForeground = SpanStyle.DEFAULT_COLOR;
    ColorSource foreground = span.color;
    if (foreground.equals(UnspecifiedColor.INSTANCE)) {
      foreground = SpanStyle.DEFAULT_COLOR;
    }
    long fontSize = span.fontSize;
    TextUnitType[] textUnitTypes = TextUnitType.VALUES;
    // A packed size with bits 32 to 39 all zero counts as unset; for example, 0 becomes
    // DEFAULT_FONT_SIZE.
    if ((fontSize & 0xff00000000L) == 0L) {
      fontSize = SpanStyle.DEFAULT_FONT_SIZE;
    }
    FontWeight fontWeight = span.fontWeight;
    if (fontWeight == null) {
      fontWeight = FontWeight.NORMAL;
    }
    // A missing font style becomes value 0 and missing synthesis becomes 65535; present ones are
    // copied into new wrappers.
    FontStyle fontStyle = new FontStyle(span.fontStyle != null ? span.fontStyle.value : 0);
    FontSynthesis fontSynthesis = new FontSynthesis(span.fontSynthesis != null ? span.fontSynthesis.value : 65535);
    FontFamily fontFamily = span.fontFamily;
    if (fontFamily == null) {
      fontFamily = FontFamily.DEFAULT;
    }
    String str = span.fontFeatureSettings;
    if (str == null) {
      str = "";
    }
    long letterSpacing = span.letterSpacing;
    if ((letterSpacing & 0xff00000000L) == 0L) {
      letterSpacing = SpanStyle.DEFAULT_LETTER_SPACING;
    }
    BaselineShift baselineShift = span.baselineShift;
    // A missing or NaN baseline multiplier becomes 0.
    float f = baselineShift != null ? baselineShift.multiplier : 0.0f;
    if (Float.isNaN(f)) {
      f = 0.0f;
    }
    BaselineShift baselineShift2 = new BaselineShift(f);
    TextGeometricTransform textGeometricTransform = span.textGeometricTransform;
    if (textGeometricTransform == null) {
      textGeometricTransform = TextGeometricTransform.IDENTITY;
    }
    LocaleList localeList = span.localeList;
    // A missing locale list is replaced by LocaleList.current().
    if (localeList == null) {
      LocaleList localeDefaults = LocaleList.EMPTY;
      localeList = LocaleList.current();
    }
    long background = span.background;
    // A background of 16 counts as unset and is replaced by the transparent default.
    if (background == 16L) {
      background = SpanStyle.DEFAULT_BACKGROUND;
    }
    Decoration textDecoration = span.textDecoration;
    if (textDecoration == null) {
      textDecoration = Decoration.NONE;
    }
    Shadow2 shadow = span.shadow;
    if (shadow == null) {
      shadow = Shadow2.NONE;
    }
    // platformStyle is carried over as is, null included.
    PlatformSpanStyle platformStyle = span.platformStyle;
    DrawStyle drawStyle = span.drawStyle;
    if (drawStyle == null) {
      drawStyle = FillStyle.INSTANCE;
    }
    SpanStyle spanStyle = new SpanStyle(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, str, letterSpacing, baselineShift2, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
    ParagraphStyle paragraph = style.paragraph;
    int paragraphDefaults = ParagraphStyle.DEFAULT_LINE_BREAK;
    int textAlign = paragraph.textAlign;
    // Text align 0 counts as unset and becomes 5; for example, align 3 stays 3.
    if (textAlign == 0) {
      textAlign = 5;
    }
    int textDirection;
    int i5 = paragraph.textDirection;
    // Direction 3 gives 4 or 5 and direction 0 gives 1 or 2, for layout ordinal 0 or 1. An unknown
    // ordinal calls Preconditions.fail() and returns null, and any other direction passes through.
    if (i5 == 3) {
      int iOrdinal = layoutDirection.ordinal();
      if (iOrdinal != 0) {
        if (iOrdinal != 1) {
          Preconditions.fail();
          return null;
        }
        textDirection = 5;
      } else {
        textDirection = 4;
      }
    } else if (i5 == 0) {
      int iOrdinal2 = layoutDirection.ordinal();
      if (iOrdinal2 == 0) {
        textDirection = 1;
      } else {
        if (iOrdinal2 != 1) {
          Preconditions.fail();
          return null;
        }
        textDirection = 2;
      }
    } else {
      textDirection = i5;
    }
    long lineHeight = paragraph.lineHeight;
    if ((lineHeight & 0xff00000000L) == 0L) {
      lineHeight = ParagraphStyle.DEFAULT_LINE_HEIGHT;
    }
    TextIndent textIndent = paragraph.textIndent;
    if (textIndent == null) {
      textIndent = TextIndent.NONE;
    }
    PlatformParagraphStyle platformParagraph = paragraph.platformStyle;
    // lineHeightStyle is carried over unchanged, null included.
    LineHeightStyle lineHeightStyle = paragraph.lineHeightStyle;
    int lineBreak = paragraph.lineBreak;
    // lineBreak 0 takes DEFAULT_LINE_BREAK, and hyphens 0 becomes 1 just below.
    if (lineBreak == 0) {
      lineBreak = ParagraphStyle.DEFAULT_LINE_BREAK;
    }
    int hyphens = paragraph.hyphens;
    if (hyphens == 0) {
      hyphens = 1;
    }
    TextMotion textMotion = paragraph.textMotion;
    if (textMotion == null) {
      textMotion = TextMotion.STATIC;
    }
    ParagraphStyle paragraphStyle = new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
    // The whole style's platformStyle is reused without defaulting.
    PlatformTextStyle platformTextStyle = style.platformStyle;
    return new TextStyle(spanStyle, paragraphStyle, platformTextStyle);
  }

  /**
   * Inserts char 160 after each full group of three digits counted from the right; for example,
   * 1234567 gives "1 234 567" and -1234 gives "-1 234", because no separator follows the minus
   * sign.
   */
  public static final String formatThousands(long j) {
    String digits = String.valueOf(j);
    // The capacity adds one slot per three digits, which is enough for the separators.
    StringBuilder sb = new StringBuilder(digits.length() + (digits.length() / 3));
    int i = 0;
    for (int i2 = 0; i2 < digits.length(); i2++) {
      char cCharAt = digits.charAt(i2);
      int i3 = i + 1;
      sb.append(cCharAt);
      // Non-breaking space after every group of three digits counted from the end
      if (cCharAt != '-' && i != digits.length() - 1 && (digits.length() - i - 1) % 3 == 0) {
        sb.append((char) 160);
      }
      i = i3;
    }
    return sb.toString();
  }

  public static final double toDouble(long j) {
    // Reads j as unsigned 64-bit: the top 53 bits are scaled by 2048 and the low 11 bits added, so
    // -1L gives about 1.8446744073709552E19 rather than -1.0.
    return (j >>> 11) * 2048.0 + (j & 2047);
  }

  /**
   * Returns the package that owns a fixed resource id, or the app's own package when that id is
   * not found.
   */
  public static String getResourcePackage(Context context) {
    try {
      return context.getResources().getResourcePackageName(2131427351);
    } catch (Resources.NotFoundException unused) {
      return context.getPackageName();
    }
  }

  /**
   * Does nothing by default, so a subclass overrides it only if it reacts to state changes.
   */
  public void onStateChanged(boolean z) {}

  public abstract void release();

  public abstract void setActive(boolean z);

  /**
   * The style a background text measuring runs with: the span's font with its unset weight, style
   * and synthesis made concrete (normal weight, style 0, all synthesis), as the span renderer reads
   * them. density is kept for the caller; the font part does not depend on it.
   */
  public static final TextStyleSpec resolveStyle(TextStyleSpec style, Scope2 density) {
    // fontFamily is passed through unchanged, null included.
    return new TextStyleSpec(style.fontFamily,
        style.fontWeight == null ? FontWeight.NORMAL : style.fontWeight,
        style.fontStyle == null ? new FontStyleValue(0) : style.fontStyle,
        style.fontSynthesis == null ? new FontSynthesisValue(65535) : style.fontSynthesis);
  }
}
