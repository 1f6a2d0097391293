/*
 * Recognises tennis tournament titles by an ATP, WTA or Challenger prefix and builds display
 * titles from them. parseTour does the prefix test that matchesTour and formatTitle both rely on.
 * formatTitle pulls a city out of the title and looks it up in translations ignoring case; if
 * there is no match, it lowercases the city and rebuilds it word by word through WordTransform.
 * The other helpers test for a trailing qualifying marker and rejoin titles that hold exactly one
 * comma.
 */
package unnamed;

import kotlin.Pair;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class TennisTourUtils {
   /**
    * Keys are compared with the extracted city ignoring case, and the first match in the map's
    * iteration order wins.
    */
   public static final Map translations = MapFactory.mapOf(
         new Pair("Sao Paulo", "Сан-Паулу"),
         new Pair("Guadalajara", "Гвадалахара"),
         new Pair("Valencia", "Валенсия"),
         new Pair("Phan Thiet 4", "Фантьет 4"),
         new Pair("Rennes", "Ренн"),
         new Pair("Biella", "Бьелла"),
         new Pair("Guangzhou", "Гуанчжоу"),
         new Pair("Genoa", "Генуя"),
         new Pair("Seville", "Севилья"),
         new Pair("US Open New York", "US Open"),
         new Pair("US Open", "US Open")
   );

   /**
    * Tour.All accepts any title, even one with no recognised prefix; any other tour needs
    * parseTour to return that same tour. The getClass calls throw NullPointerException on a null
    * argument.
    */
   public static final boolean matchesTour(Tour tour, String title) {
      tour.getClass();
      title.getClass();
      boolean matches;
      if (tour != Tour.All && parseTour(title) != tour) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }

    public static final String joinCommaNames(String title) {
        String joined;
        int commaCount = 0;
        for (int i = 0; i < title.length(); i++) {
            if (title.charAt(i) == ',') {
                commaCount++;
            }
        }
        // Only a title with exactly one comma is split and rejoined with spaces; a title with no
        // comma or with several, such as "A, B, C", is returned unchanged.
        if (commaCount == 1) {
            List parts = Splitter.split(title, new char[]{','}, 6);
            joined = CollectionUtils.joinToString(parts, " ", null, null, new WordTransform(6), 30);
        } else {
            joined = title;
        }
        return joined;
    }

   public static final boolean isQualifying(String title) {
      // Flag 66 is CASE_INSENSITIVE plus UNICODE_CASE. A match needs a comma or hyphen, optional
      // whitespace, then qualifying at the very end, so "Rome - Qualifying" matches but
      // "Qualifying Rome" does not.
      Pattern pattern = Pattern.compile("(?:,|-)\\s*qualifying$", 66);
      pattern.getClass();
      return pattern.matcher(title).find();
   }

   public static final String formatTitle(String title) {
       String value;
        Tour tour = parseTour(title);
        if (tour == null) {
            return title;
        } else {
            int dashIndex = Strings.indexOf$default(title, '-', 0, 6);
            String afterDash = title;
            // dashIndex is -1 when there is no hyphen, and afterDash then stays the whole title.
            if (dashIndex != -1) {
                afterDash = title.substring(dashIndex + 1, title.length());
            }
            String city = Splitter.trim(Strings.removeChar(Strings.run(title, " - ", afterDash), ',')).toString();
            Iterator entries = translations.entrySet().iterator();

        Map.Entry match;
            // Linear scan for the first key equal to city ignoring case; match ends as null when
            // no key fits.
            while (true) {
                if (entries.hasNext()) {
                    match = (Map.Entry) entries.next();
                    String key = (String) match.getKey();
                    if (key != null) {
                        boolean matchesKey = key.equalsIgnoreCase(city);
                        if (key != null && !matchesKey) {
                            continue;
                        }
                    } else if (city != null) {
                        continue;
                    }
                    break;
                }
                match = null;
                break;
            }

            if (match != null) {
                value = (String) match.getValue();
                if (value != null) {
                    String translated = value;
                    // The label is "WTA 125" when Ints.startsWith accepts that prefix and
                    // tour.label otherwise, joined to the city by " · ".
                    return (Ints.startsWith(title, "WTA 125", true) ? "WTA 125" : tour.label) + " · " + translated;
                }
            }

            // Locale.ROOT keeps the lowercasing independent of the device locale before the words
            // are rebuilt through WordTransform(5).
            Locale locale = Locale.ROOT;
            locale.getClass();
            String lowerCity = city.toLowerCase(locale);
            lowerCity.getClass();
            List words = Splitter.split(lowerCity, new char[]{' '}, 6);
            value = CollectionUtils.joinToString(words, " ", null, null, new WordTransform(5), 30);
            return (Ints.startsWith(title, "WTA 125", true) ? "WTA 125" : tour.label) + " · " + value;
        }
    }


    public static final Tour parseTour(String title) {
        // Prefixes are tried in the order ATP, WTA, Challenger, and each must be followed by a
        // space, a hyphen or the end of the title. So "ATP Rome" and "atp" give ATP, while "ATPX"
        // matches nothing and gives null.
        Pattern pattern = Pattern.compile("^ATP([ -]|$)", 66);
        pattern.getClass();
        if (pattern.matcher(title).find()) {
           return Tour.ATP;
        } else {
           pattern = Pattern.compile("^WTA([ -]|$)", 66);
           pattern.getClass();
           Tour tour;
           if (pattern.matcher(title).find()) {
              tour = Tour.WTA;
           } else {
              pattern = Pattern.compile("^Challenger([ -]|$)", 66);
              pattern.getClass();
              if (pattern.matcher(title).find()) {
                 tour = Tour.Challenger;
              } else {
                 tour = null;
              }
           }

           return tour;
        }
    }
}
