/*
 * Builds seventeen fixed category lists once, when the class is first initialized. Each static
 * block fills an int[][] in which every row holds one or more hexadecimal int values. It hands
 * that array to EmojiLists.ofCodePoints and stores the returned ArrayList in the matching public
 * static final field. The foods and animals blocks instead convert several smaller groups and
 * append them, in order, to a new ArrayList. No field is written anywhere else, and nothing
 * removes duplicates, so the same row can appear in several categories.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Abstract and made only of static members, so the lists are read through the class name alone.
 * Each field is final, which fixes only which list the field refers to, not what the list holds.
 * For foods and animals the list is a plain new ArrayList, so any code that reads the field can
 * add or remove elements and every other reader sees the change.
 */
public abstract class EmojiCategories
{
/**
 * Emoji catégorie Smileys
 */
    public static final ArrayList smileys;
/**
 * Emoji catégorie Paysages et Météo
 */
    public static final ArrayList landscapesAndWeather;
/**
 * Emoji catégorie Plantes
 */
    public static final ArrayList plants;
/**
 * Emoji catégorie Nouriture
 */
    public static final ArrayList foods;
/**
 * Emoji catégorie Coeurs
 */
    public static final ArrayList hearts;
/**
 * Emoji catégorie Mains et Gestes
 */
    public static final ArrayList hands;
/**
 * Emoji catégorie Personnes
 */
    public static final ArrayList people;
/**
 * Emoji catégorie Trasport en commun et Panneaux
 */
    public static final ArrayList transitAndSigns;
/**
 * Emoji catégorie Objetts
 */
    public static final ArrayList objects;
/**
 * Emoji catégorie Animaux
 */
    public static final ArrayList animals;
/**
 * Emoji catégorie Activités
 */
    public static final ArrayList activities;
/**
 * Emoji catégorie Figures de couleur
 */
    public static final ArrayList coloredShapes;
/**
 * Emoji catégorie Drapeaux
 */
    public static final ArrayList flagPairs;
/**
 * Emoji catégorie Zodiaque et Symboles
 */
    public static final ArrayList zodiacAndSymbols;
/**
 * Emoji catégorie Argent
 */
    public static final ArrayList money;
/**
 * Emoji catégorie Véhicules
 */
    public static final ArrayList vehicles;
/**
 * Emoji catégorie Flèches et Calculs
 */
    public static final ArrayList arrowsAndMath;
    
    /**
     * First of seventeen static blocks. The JVM runs them once, in the order they appear, under
     * its class-initialization lock, so each field is assigned before another thread can read it
     * through this class. If any block throws, for example by writing past an array's declared
     * length, initialization fails with ExceptionInInitializerError. Later attempts to use the
     * class then fail with NoClassDefFoundError.
     */
    static
    {
        // The outer length 136 must match the rows assigned below, indices 0 to 135. A smaller
        // length throws ArrayIndexOutOfBoundsException while the class initializes. A larger one
        // leaves trailing null rows, which reach EmojiLists.ofCodePoints unchanged. Every block in
        // this class follows the same rule, so adding a row means raising the declared length by
        // one.
        final int[][] vSmileys = new int[136][];
        vSmileys[0] = new int[] {0x1F973};
        vSmileys[1] = new int[] {0x1FAE8};
        vSmileys[2] = new int[] {0x1F642};
        vSmileys[3] = new int[] {0x1F602};
        vSmileys[4] = new int[] {0x1F923};
        vSmileys[5] = new int[] {0x1F60B};
        vSmileys[6] = new int[] {0x1F60C};
        vSmileys[7] = new int[] {0x1F60D};
        vSmileys[8] = new int[] {0x1F618};
        vSmileys[9] = new int[] {0x1F970};
        vSmileys[10] = new int[] {0x1F60E};
        vSmileys[11] = new int[] {0x1F60F};
        vSmileys[12] = new int[] {0x1F620};
        vSmileys[13] = new int[] {0x1F61B};
        vSmileys[14] = new int[] {0x1F929};
        vSmileys[15] = new int[] {0x1F627};
        vSmileys[16] = new int[] {0x1F61D};
        vSmileys[17] = new int[] {0x1F61E};
        vSmileys[18] = new int[] {0x1F61F};
        vSmileys[19] = new int[] {0x1F62A};
        vSmileys[20] = new int[] {0x1F62B};
        vSmileys[21] = new int[] {0x1F62C};
        vSmileys[22] = new int[] {0x1F62D};
        vSmileys[23] = new int[] {0x1F972};
        vSmileys[24] = new int[] {0x1F910};
        vSmileys[25] = new int[] {0x1F925};
        // A row with several values is a single entry whose values stay in the order written. So
        // {0x2639, 0xFE0F} here and a lone 0x2639 would count as two different rows. Removing or
        // reordering an inner value changes which entry the row is.
        vSmileys[26] = new int[] {0x2639, 0xFE0F};
        vSmileys[27] = new int[] {0x1F614};
        vSmileys[28] = new int[] {0x1F97A};
        vSmileys[29] = new int[] {0x1F62E};
        // Rows 29 and 30 both begin with 0x1F62E, and row 30 adds two more values. Anything that
        // matches rows on their first value alone could not tell these entries apart. The same
        // holds for rows 2, 124 and 125 (all starting 0x1F642), rows 60 and 101 (0x1F635), and
        // rows 82 and 123 (0x1F636).
        vSmileys[30] = new int[] {0x1F62E, 0x200D, 0x1F4A8};
        vSmileys[31] = new int[] {0x1F62F};
        vSmileys[32] = new int[] {0x1F600};
        vSmileys[33] = new int[] {0x1F603};
        vSmileys[34] = new int[] {0x1F61C};
        vSmileys[35] = new int[] {0x1F615};
        vSmileys[36] = new int[] {0x1F610};
        vSmileys[37] = new int[] {0x1F634};
        vSmileys[38] = new int[] {0x1F617};
        vSmileys[39] = new int[] {0x1F619};
        vSmileys[40] = new int[] {0x1F621};
        vSmileys[41] = new int[] {0x1F622};
        // 0x26C4 also appears as row 19 of the landscape list, and row 121's 0x2620 reappears
        // inside row 83 of the flag list. A value can belong to more than one category, and no
        // block checks for this.
        vSmileys[42] = new int[] {0x1F601};
        vSmileys[43] = new int[] {0x1F60A};
        vSmileys[44] = new int[] {0x1F604};
        vSmileys[45] = new int[] {0x1F605};
        vSmileys[46] = new int[] {0x1F606};
        vSmileys[47] = new int[] {0x1F607};
        vSmileys[48] = new int[] {0x1F611};
        vSmileys[49] = new int[] {0x1FAE0};
        vSmileys[50] = new int[] {0x1FAE2};
        vSmileys[51] = new int[] {0x1FAE3};
        vSmileys[52] = new int[] {0x1FAE1};
        vSmileys[53] = new int[] {0x1FAE4};
        vSmileys[54] = new int[] {0x1F979};
        vSmileys[55] = new int[] {0x1FAE5};
        vSmileys[56] = new int[] {0x1F914};
        vSmileys[57] = new int[] {0x1F609};
        vSmileys[58] = new int[] {0x1F631};
        vSmileys[59] = new int[] {0x1F633};
        vSmileys[60] = new int[] {0x1F635};
        vSmileys[61] = new int[] {0x1F623};
        vSmileys[62] = new int[] {0x1F624};
        vSmileys[63] = new int[] {0x1F625};
        vSmileys[64] = new int[] {0x1F628};
        vSmileys[65] = new int[] {0x1F630};
        vSmileys[66] = new int[] {0x1F637};
        vSmileys[67] = new int[] {0x1F476};
        vSmileys[68] = new int[] {0x1F612};
        vSmileys[69] = new int[] {0x1F978};
        vSmileys[70] = new int[] {0x1F613};
        vSmileys[71] = new int[] {0x1F917};
        vSmileys[72] = new int[] {0x1F920};
        vSmileys[73] = new int[] {0x1F928};
        vSmileys[74] = new int[] {0x1F92F};
        vSmileys[75] = new int[] {0x1F92A};
        vSmileys[76] = new int[] {0x1F616};
        vSmileys[77] = new int[] {0x1F629};
        vSmileys[78] = new int[] {0x1F9D0};
        vSmileys[79] = new int[] {0x1F643};
        vSmileys[80] = new int[] {0x1F911};
        vSmileys[81] = new int[] {0x1F913};
        vSmileys[82] = new int[] {0x1F636};
        vSmileys[83] = new int[] {0x1F632};
        vSmileys[84] = new int[] {0x1F644};
        vSmileys[85] = new int[] {0x1F641};
        vSmileys[86] = new int[] {0x1F976};
        vSmileys[87] = new int[] {0x1F31A};
        vSmileys[88] = new int[] {0x1F31D};
        vSmileys[89] = new int[] {0x1F924};
        vSmileys[90] = new int[] {0x1F922};
        vSmileys[91] = new int[] {0x1F92E};
        vSmileys[92] = new int[] {0x1F971};
        vSmileys[93] = new int[] {0x1F92B};
        vSmileys[94] = new int[] {0x1F92D};
        vSmileys[95] = new int[] {0x263A, 0xFE0F};
        vSmileys[96] = new int[] {0x1F61A};
        vSmileys[97] = new int[] {0x1F626};
        vSmileys[98] = new int[] {0x1F974};
        vSmileys[99] = new int[] {0x1F927};
        vSmileys[100] = new int[] {0x1F975};
        vSmileys[101] = new int[] {0x1F635, 0x200D, 0x1F4AB};
        vSmileys[102] = new int[] {0x1F912};
        vSmileys[103] = new int[] {0x1F915};
        vSmileys[104] = new int[] {0x1FAE9};
        vSmileys[105] = new int[] {0x1F9DF};
        vSmileys[106] = new int[] {0x1F916};
        vSmileys[107] = new int[] {0x1F921};
        vSmileys[108] = new int[] {0x1F648};
        vSmileys[109] = new int[] {0x1F649};
        vSmileys[110] = new int[] {0x1F64A};
        vSmileys[111] = new int[] {0x2603, 0xFE0F};
        vSmileys[112] = new int[] {0x1F47B};
        vSmileys[113] = new int[] {0x1F479};
        vSmileys[114] = new int[] {0x1F608};
        vSmileys[115] = new int[] {0x1F480};
        vSmileys[116] = new int[] {0x1F47D};
        vSmileys[117] = new int[] {0x1F63A};
        vSmileys[118] = new int[] {0x1F639};
        vSmileys[119] = new int[] {0x1F63E};
        vSmileys[120] = new int[] {0x1F63B};
        vSmileys[121] = new int[] {0x2620};
        vSmileys[122] = new int[] {0x26C4};
        // This row has four values. As a Java String, 0x1F636 and 0x1F32B each need two UTF-16
        // chars (a surrogate pair), while 0x200D and 0xFE0F need one each, giving six chars. Any
        // code that turns rows into Strings must therefore count code points rather than chars to
        // recover the row length.
        vSmileys[123] = new int[] {0x1F636, 0x200D, 0x1F32B, 0xFE0F};
        vSmileys[124] = new int[] {0x1F642, 0x200D, 0x2194, 0xFE0F};
        vSmileys[125] = new int[] {0x1F642, 0x200D, 0x2195, 0xFE0F};
        vSmileys[126] = new int[] {0x1F92C};
        vSmileys[127] = new int[] {0x1F47F};
        vSmileys[128] = new int[] {0x1F4A9};
        vSmileys[129] = new int[] {0x1F47A};
        vSmileys[130] = new int[] {0x1F47E};
        vSmileys[131] = new int[] {0x1F638};
        vSmileys[132] = new int[] {0x1F63C};
        vSmileys[133] = new int[] {0x1F63D};
        vSmileys[134] = new int[] {0x1F640};
        vSmileys[135] = new int[] {0x1F63F};
        
        // Assigned exactly once here. Because the field is static final, the compiler rejects a
        // second assignment in another block and also rejects any path that leaves the field
        // unassigned.
        smileys = EmojiLists.ofCodePoints(vSmileys);
    }
    
    /**
     * Landscape and weather rows use the same fill-then-convert pattern. The blank lines among the
     * assignments have no effect: the indices run on without a gap from 0 to 31, matching the
     * declared length of 32.
     */
    static
    {
        final int[][] vLandscapesWeather = new int[32][];
        vLandscapesWeather[0] = new int[] {0x1FAB5};
        // Row 1 (0x1FAA8) is repeated as objects row 285. Row 2 (0x1FAB8) is repeated as row 10 of
        // the fourth animal group. Each of these values is therefore in two category lists.
        vLandscapesWeather[1] = new int[] {0x1FAA8};
        vLandscapesWeather[2] = new int[] {0x1FAB8};
        vLandscapesWeather[3] = new int[] {0x1F3D4, 0xFE0F};
        vLandscapesWeather[4] = new int[] {0x26F0, 0xFE0F};
        vLandscapesWeather[5] = new int[] {0x1F30B};
        vLandscapesWeather[6] = new int[] {0x1F5FB};
        vLandscapesWeather[7] = new int[] {0x1F3D5, 0xFE0F};
        vLandscapesWeather[8] = new int[] {0x1F3D6, 0xFE0F};
        vLandscapesWeather[9] = new int[] {0x1F3DC, 0xFE0F};
        vLandscapesWeather[10] = new int[] {0x1F3DD, 0xFE0F};
        vLandscapesWeather[11] = new int[] {0x1F3DE, 0xFE0F};
            
        // Rows 12, 15, 21 and 24 recur in the objects list as rows 259, 260, 262 and 261. Their
        // trailing 0xFE0F values match where present, so whole-row comparison treats each pair as
        // the same entry.
        vLandscapesWeather[12] = new int[] {0x2600, 0xFE0F};
            
        vLandscapesWeather[13] = new int[] {0x1F324, 0xFE0F};
        vLandscapesWeather[14] = new int[] {0x26C5};
            
        vLandscapesWeather[15] = new int[] {0x2601, 0xFE0F};
            
        vLandscapesWeather[16] = new int[] {0x1F327, 0xFE0F};
        vLandscapesWeather[17] = new int[] {0x26C8, 0xFE0F};
            
        vLandscapesWeather[18] = new int[] {0x2744, 0xFE0F};
            
        vLandscapesWeather[19] = new int[] {0x26C4};
        vLandscapesWeather[20] = new int[] {0x1F32C, 0xFE0F};
            
        vLandscapesWeather[21] = new int[] {0x1F32A, 0xFE0F};
            
        vLandscapesWeather[22] = new int[] {0x1F32B, 0xFE0F};
        vLandscapesWeather[23] = new int[] {0x1F308};
        vLandscapesWeather[24] = new int[] {0x2614};
        vLandscapesWeather[25] = new int[] {0x1F4A7};
        vLandscapesWeather[26] = new int[] {0x1F30A};
        // Row 27 (0x26A1) is also transit row 19. Row 28 (0x1F525) is also objects row 33 and
        // forms the tail of the second animal group's row 20.
        vLandscapesWeather[27] = new int[] {0x26A1};
        vLandscapesWeather[28] = new int[] {0x1F525};
        vLandscapesWeather[29] = new int[] {0x1F319};
        vLandscapesWeather[30] = new int[] {0x2B50};
        vLandscapesWeather[31] = new int[] {0x1F31F};
            
        // Stores the converted landscape list. Its order follows the indices above, not the
        // grouping suggested by the blank lines.
        landscapesAndWeather = EmojiLists.ofCodePoints(vLandscapesWeather);
    }
    
    /**
     * Plants block: 27 rows, indices 0 to 26. Every row holds a single value except rows 4 and 21,
     * which each add a trailing 0xFE0F.
     */
    static
    {
        final int[][] vPlants = new int[27][];
        vPlants[0] = new int[] {0x1F490};
        vPlants[1] = new int[] {0x1F338};
        vPlants[2] = new int[] {0x1F4AE};
        vPlants[3] = new int[] {0x1FAB7};
        vPlants[4] = new int[] {0x1F3F5, 0xFE0F};
        vPlants[5] = new int[] {0x1F339};
        vPlants[6] = new int[] {0x1F940};
        vPlants[7] = new int[] {0x1F33A};
        vPlants[8] = new int[] {0x1F33B};
        vPlants[9] = new int[] {0x1F33C};
        vPlants[10] = new int[] {0x1F337};
        vPlants[11] = new int[] {0x1FABB};
        vPlants[12] = new int[] {0x1F331};
        vPlants[13] = new int[] {0x1FAB4};
        vPlants[14] = new int[] {0x1F332};
        vPlants[15] = new int[] {0x1F333};
        vPlants[16] = new int[] {0x1F334};
        vPlants[17] = new int[] {0x1F335};
        vPlants[18] = new int[] {0x1FABE};
        vPlants[19] = new int[] {0x1F33E};
        vPlants[20] = new int[] {0x1F33F};
        vPlants[21] = new int[] {0x2618, 0xFE0F};
        vPlants[22] = new int[] {0x1F340};
        vPlants[23] = new int[] {0x1F341};
        vPlants[24] = new int[] {0x1F342};
        vPlants[25] = new int[] {0x1F343};
        vPlants[26] = new int[] {0x1F38D};
            
        // Stores the converted plant list; the order is exactly the index order of vPlants.
        plants = EmojiLists.ofCodePoints(vPlants);
    }
    
    /**
     * Foods are built as eight separate groups. Each group is converted on its own, and the
     * results are appended in group order, so group 1's rows come first and group 8's come last.
     * Moving an addAll call below moves a whole group within the final list.
     */
    static
    {
        // The eight group sizes are 20, 20, 34, 17, 5, 14, 20 and 7 rows, 137 rows in all. Each
        // group's declared length must match its own assignments, independently of the others.
        final int[][] vFoods = new int[20][];
        vFoods[0] = new int[] {0x1F347};
        vFoods[1] = new int[] {0x1F348};
        vFoods[2] = new int[] {0x1F349};
        vFoods[3] = new int[] {0x1F34A};
        vFoods[4] = new int[] {0x1F34B};
        // Row 5 is row 4's 0x1F34B followed by two more values. Group 2 does the same with rows 12
        // and 13 around 0x1F344. In both cases the short and long forms are separate, adjacent
        // entries.
        vFoods[5] = new int[] {0x1F34B, 0x200D, 0x1F7E9};
        vFoods[6] = new int[] {0x1F34C};
        vFoods[7] = new int[] {0x1F34D};
        vFoods[8] = new int[] {0x1F96D};
        vFoods[9] = new int[] {0x1F34E};
        vFoods[10] = new int[] {0x1F34F};
        vFoods[11] = new int[] {0x1F350};
        vFoods[12] = new int[] {0x1F351};
        vFoods[13] = new int[] {0x1F352};
        vFoods[14] = new int[] {0x1F353};
        vFoods[15] = new int[] {0x1FAD0};
        vFoods[16] = new int[] {0x1F95D};
        vFoods[17] = new int[] {0x1F345};
        vFoods[18] = new int[] {0x1FAD2};
        vFoods[19] = new int[] {0x1F965};
            
        // The group list is a local intermediate. It is read only by the addAll calls at the end
        // of this block and is not reachable once the block finishes.
        final ArrayList foodGroup1 = EmojiLists.ofCodePoints(vFoods);
            
        final int[][] vFoods2 = new int[20][];
        vFoods2[0] = new int[] {0x1F951};
        vFoods2[1] = new int[] {0x1F346};
        vFoods2[2] = new int[] {0x1F954};
        vFoods2[3] = new int[] {0x1F955};
        vFoods2[4] = new int[] {0x1F33D};
        vFoods2[5] = new int[] {0x1F336, 0xFE0F};
        vFoods2[6] = new int[] {0x1FAD1};
        vFoods2[7] = new int[] {0x1F952};
        vFoods2[8] = new int[] {0x1F96C};
        vFoods2[9] = new int[] {0x1F966};
        vFoods2[10] = new int[] {0x1F9C4};
        vFoods2[11] = new int[] {0x1F9C5};
        vFoods2[12] = new int[] {0x1F344};
        vFoods2[13] = new int[] {0x1F344, 0x200D, 0x1F7EB};
        vFoods2[14] = new int[] {0x1F95C};
        vFoods2[15] = new int[] {0x1FAD8};
        vFoods2[16] = new int[] {0x1F330};
        vFoods2[17] = new int[] {0x1FADA};
        vFoods2[18] = new int[] {0x1FADB};
        vFoods2[19] = new int[] {0x1FADC};
            
        final ArrayList foodGroup2 = EmojiLists.ofCodePoints(vFoods2);
            
        final int[][] vFoods3 = new int[34][];
        vFoods3[0] = new int[] {0x1F35E};
        vFoods3[1] = new int[] {0x1F950};
        vFoods3[2] = new int[] {0x1F956};
        vFoods3[3] = new int[] {0x1FAD3};
        vFoods3[4] = new int[] {0x1F968};
        vFoods3[5] = new int[] {0x1F96F};
        vFoods3[6] = new int[] {0x1F95E};
        vFoods3[7] = new int[] {0x1F9C7};
        vFoods3[8] = new int[] {0x1F9C0};
        vFoods3[9] = new int[] {0x1F356};
        vFoods3[10] = new int[] {0x1F357};
        vFoods3[11] = new int[] {0x1F969};
        vFoods3[12] = new int[] {0x1F953};
        vFoods3[13] = new int[] {0x1F354};
        vFoods3[14] = new int[] {0x1F35F};
        vFoods3[15] = new int[] {0x1F355};
        vFoods3[16] = new int[] {0x1F32D};
        vFoods3[17] = new int[] {0x1F96A};
        vFoods3[18] = new int[] {0x1F32E};
        vFoods3[19] = new int[] {0x1F32F};
        vFoods3[20] = new int[] {0x1FAD4};
        vFoods3[21] = new int[] {0x1F959};
        vFoods3[22] = new int[] {0x1F9C6};
        vFoods3[23] = new int[] {0x1F95A};
        vFoods3[24] = new int[] {0x1F373};
        vFoods3[25] = new int[] {0x1F958};
        vFoods3[26] = new int[] {0x1F372};
        // Row 27 of this group (0x1FAD5) is also objects row 94, so that entry appears in both
        // foods and objects.
        vFoods3[27] = new int[] {0x1FAD5};
        vFoods3[28] = new int[] {0x1F963};
        vFoods3[29] = new int[] {0x1F957};
        vFoods3[30] = new int[] {0x1F37F};
        vFoods3[31] = new int[] {0x1F9C8};
        vFoods3[32] = new int[] {0x1F9C2};
        vFoods3[33] = new int[] {0x1F96B};
            
        final ArrayList foodGroup3 = EmojiLists.ofCodePoints(vFoods3);
            
        final int[][] vFoods4 = new int[17][];
        vFoods4[0] = new int[] {0x1F371};
        vFoods4[1] = new int[] {0x1F358};
        vFoods4[2] = new int[] {0x1F359};
        vFoods4[3] = new int[] {0x1F35A};
        vFoods4[4] = new int[] {0x1F35B};
        vFoods4[5] = new int[] {0x1F35C};
        vFoods4[6] = new int[] {0x1F35D};
        vFoods4[7] = new int[] {0x1F360};
        vFoods4[8] = new int[] {0x1F362};
        vFoods4[9] = new int[] {0x1F363};
        vFoods4[10] = new int[] {0x1F364};
        vFoods4[11] = new int[] {0x1F365};
        vFoods4[12] = new int[] {0x1F96E};
        vFoods4[13] = new int[] {0x1F361};
        vFoods4[14] = new int[] {0x1F95F};
        vFoods4[15] = new int[] {0x1F960};
        vFoods4[16] = new int[] {0x1F961};
            
        final ArrayList foodGroup4 = EmojiLists.ofCodePoints(vFoods4);
            
        // All five rows of this group repeat rows 12 to 16 of the fourth animal group, in the same
        // order. These entries therefore end up in both foods and animals.
        final int[][] vFoods5 = new int[5][];
        vFoods5[0] = new int[] {0x1F980};
        vFoods5[1] = new int[] {0x1F99E};
        vFoods5[2] = new int[] {0x1F990};
        vFoods5[3] = new int[] {0x1F991};
        vFoods5[4] = new int[] {0x1F9AA};
            
        final ArrayList foodGroup5 = EmojiLists.ofCodePoints(vFoods5);
            
        final int[][] vFoods6 = new int[14][];
        vFoods6[0] = new int[] {0x1F366};
        vFoods6[1] = new int[] {0x1F367};
        vFoods6[2] = new int[] {0x1F368};
        vFoods6[3] = new int[] {0x1F369};
        vFoods6[4] = new int[] {0x1F36A};
        // Row 5 of this group (0x1F382) is also hearts row 24.
        vFoods6[5] = new int[] {0x1F382};
        vFoods6[6] = new int[] {0x1F370};
        vFoods6[7] = new int[] {0x1F9C1};
        vFoods6[8] = new int[] {0x1F967};
        vFoods6[9] = new int[] {0x1F36B};
        vFoods6[10] = new int[] {0x1F36C};
        vFoods6[11] = new int[] {0x1F36D};
        vFoods6[12] = new int[] {0x1F36E};
        vFoods6[13] = new int[] {0x1F36F};
            
        final ArrayList foodGroup6 = EmojiLists.ofCodePoints(vFoods6);
            
        final int[][] vFoods7 = new int[20][];
        // Rows 0, 3 and 14 of this group (0x1F37C, 0x2615 aside, 0x1FAD6 and 0x1FAD7) reappear as
        // objects rows 97, 93 and 95. Editing one copy does not change the other.
        vFoods7[0] = new int[] {0x1F37C};
        vFoods7[1] = new int[] {0x1F95B};
        vFoods7[2] = new int[] {0x2615};
        vFoods7[3] = new int[] {0x1FAD6};
        vFoods7[4] = new int[] {0x1F375};
        vFoods7[5] = new int[] {0x1F376};
        vFoods7[6] = new int[] {0x1F37E};
        vFoods7[7] = new int[] {0x1F377};
        vFoods7[8] = new int[] {0x1F378};
        vFoods7[9] = new int[] {0x1F379};
        vFoods7[10] = new int[] {0x1F37A};
        vFoods7[11] = new int[] {0x1F37B};
        vFoods7[12] = new int[] {0x1F942};
        vFoods7[13] = new int[] {0x1F943};
        vFoods7[14] = new int[] {0x1FAD7};
        vFoods7[15] = new int[] {0x1F964};
        vFoods7[16] = new int[] {0x1F9CB};
        vFoods7[17] = new int[] {0x1F9C3};
        vFoods7[18] = new int[] {0x1F9C9};
        vFoods7[19] = new int[] {0x1F9CA};
            
        final ArrayList foodGroup7 = EmojiLists.ofCodePoints(vFoods7);
            
        final int[][] vFoods8 = new int[7][];
        vFoods8[0] = new int[] {0x1F962};
        vFoods8[1] = new int[] {0x1F37D, 0xFE0F};
        vFoods8[2] = new int[] {0x1F374};
        vFoods8[3] = new int[] {0x1F944};
        vFoods8[4] = new int[] {0x1F52A};
        // Row 5 of this last group (0x1FAD9) is also objects row 96.
        vFoods8[5] = new int[] {0x1FAD9};
        vFoods8[6] = new int[] {0x1F3FA};
            
        final ArrayList foodGroup8 = EmojiLists.ofCodePoints(vFoods8);
            
        // foods starts empty and receives the eight groups in order. addAll appends each group in
        // its own iteration order, so the combined list keeps each group's internal order. Because
        // ArrayList is used as a raw type, the compiler checks no element type in these calls.
        foods = new ArrayList();
        foods.addAll(foodGroup1);
        foods.addAll(foodGroup2);
        foods.addAll(foodGroup3);
        foods.addAll(foodGroup4);
        foods.addAll(foodGroup5);
        foods.addAll(foodGroup6);
        foods.addAll(foodGroup7);
        foods.addAll(foodGroup8);
    }
    
    /**
     * Hearts block: 30 rows. Rows 22, 23 and 25 (0x1F388, 0x1F389, 0x1F381) are also objects rows
     * 240, 241 and 243. Row 24 (0x1F382) is also row 5 of the sixth food group.
     */
    static
    {
        final int[][] vHearts = new int[30][];
        vHearts[0] = new int[] {0x1FA75};
        vHearts[1] = new int[] {0x1FA76};
        vHearts[2] = new int[] {0x1FA77};
        vHearts[3] = new int[] {0x2763, 0xFE0F};
        vHearts[4] = new int[] {0x1F498};
        vHearts[5] = new int[] {0x1F49E};
        vHearts[6] = new int[] {0x1F5A4};
        vHearts[7] = new int[] {0x1F496};
        vHearts[8] = new int[] {0x1F49C};
        vHearts[9] = new int[] {0x1F494};
        vHearts[10] = new int[] {0x1F493};
        vHearts[11] = new int[] {0x1F49B};
        // Row 12 is 0x2764 alone, while row 18 starts with 0x2764 and adds three more values.
        // Other two-value rows in this list end with 0xFE0F, but row 12 does not, so it differs
        // from a {0x2764, 0xFE0F} row.
        vHearts[12] = new int[] {0x2764};
        vHearts[13] = new int[] {0x1F90D};
        vHearts[14] = new int[] {0x1F499};
        vHearts[15] = new int[] {0x1F49A};
        vHearts[16] = new int[] {0x1F497};
        vHearts[17] = new int[] {0x1F49D};
        vHearts[18] = new int[] {0x2764, 0xFE0F, 0x200D, 0x1FA79};
        vHearts[19] = new int[] {0x1F495};
        vHearts[20] = new int[] {0x1F49F};
        vHearts[21] = new int[] {0x1F9FF};
        vHearts[22] = new int[] {0x1F388};
        vHearts[23] = new int[] {0x1F389};
        vHearts[24] = new int[] {0x1F382};
        vHearts[25] = new int[] {0x1F381};
        vHearts[26] = new int[] {0x1F491};
        vHearts[27] = new int[] {0x1F444};
        vHearts[28] = new int[] {0x1FAE6};
        vHearts[29] = new int[] {0x1F48B};
            
        hearts = EmojiLists.ofCodePoints(vHearts);
    }
    
    /**
     * Hands block: 65 rows, indices 0 to 64, almost all single values. The rows that have extra
     * values are grouped in pairs starting at index 20.
     */
    static
    {
        final int[][] vHands = new int[65][];
        vHands[0] = new int[] {0x1F44B};
        vHands[1] = new int[] {0x1F91A};
        vHands[2] = new int[] {0x1F590, 0xFE0F};
        vHands[3] = new int[] {0x270B};
        vHands[4] = new int[] {0x1F596};
        vHands[5] = new int[] {0x1FAF1};
        vHands[6] = new int[] {0x1FAF2};
        vHands[7] = new int[] {0x1FAF3};
        vHands[8] = new int[] {0x1FAF4};
        vHands[9] = new int[] {0x1FAF7};
        vHands[10] = new int[] {0x1FAF8};
        vHands[11] = new int[] {0x1F44C};
        vHands[12] = new int[] {0x1F90C};
        vHands[13] = new int[] {0x1F90F};
        vHands[14] = new int[] {0x270C, 0xFE0F};
        vHands[15] = new int[] {0x1F91E};
        vHands[16] = new int[] {0x1FAF0};
        vHands[17] = new int[] {0x1F91F};
        vHands[18] = new int[] {0x1F918};
        vHands[19] = new int[] {0x1F919};
        vHands[20] = new int[] {0x1F448};
        // Rows 21, 23 and 27 repeat the value of the row just before them with 0x1F3FD appended,
        // giving two entries per base value. Rows 28 and 29 share 0x261D: row 28 adds 0xFE0F and
        // row 29 adds 0x1F3FD. They match on their first value but are distinct rows.
        vHands[21] = new int[] {0x1F448, 0x1F3FD};
        vHands[22] = new int[] {0x1F449};
        vHands[23] = new int[] {0x1F449, 0x1F3FD};
        vHands[24] = new int[] {0x1F446};
        vHands[25] = new int[] {0x1F595};
        vHands[26] = new int[] {0x1F447};
        vHands[27] = new int[] {0x1F447, 0x1F3FD};
        vHands[28] = new int[] {0x261D, 0xFE0F};
        vHands[29] = new int[] {0x261D, 0x1F3FD};
        vHands[30] = new int[] {0x1FAF5};
        vHands[31] = new int[] {0x1F44D};
        vHands[32] = new int[] {0x1F44E};
        vHands[33] = new int[] {0x270A};
        vHands[34] = new int[] {0x1F44A};
        vHands[35] = new int[] {0x1F91B};
        vHands[36] = new int[] {0x1F91C};
        vHands[37] = new int[] {0x1F44F};
        vHands[38] = new int[] {0x1F64C};
        vHands[39] = new int[] {0x1FAF6};
        vHands[40] = new int[] {0x1F450};
        vHands[41] = new int[] {0x1F932};
        vHands[42] = new int[] {0x1F91D};
        vHands[43] = new int[] {0x1F64F};
        vHands[44] = new int[] {0x270D, 0xFE0F};
        vHands[45] = new int[] {0x1F485};
        vHands[46] = new int[] {0x1F933};
        vHands[47] = new int[] {0x1F4AA};
        vHands[48] = new int[] {0x1F9BE};
        vHands[49] = new int[] {0x1F9BF};
        vHands[50] = new int[] {0x1F9B5};
        vHands[51] = new int[] {0x1F9B6};
        vHands[52] = new int[] {0x1F442};
        vHands[53] = new int[] {0x1F9BB};
        vHands[54] = new int[] {0x1F443};
        vHands[55] = new int[] {0x1F9E0};
        vHands[56] = new int[] {0x1FAC0};
        vHands[57] = new int[] {0x1FAC1};
        vHands[58] = new int[] {0x1F9B7};
        vHands[59] = new int[] {0x1F9B4};
        vHands[60] = new int[] {0x1F440};
        vHands[61] = new int[] {0x1F441, 0xFE0F};
        vHands[62] = new int[] {0x1F445};
        vHands[63] = new int[] {0x1FAC6};
        vHands[64] = new int[] {0x1FAAC};
        
        // Stores the converted hands list in index order.
        hands = EmojiLists.ofCodePoints(vHands);
    }
    
    /**
     * People block: 31 rows, indices 0 to 30. These rows are the most varied in length in the
     * file, from one value up to five.
     */
    static
    {
        final int[][] vPeople = new int[31][];
        vPeople[0] = new int[] {0x1F9BC};
        vPeople[1] = new int[] {0x1F9BD};
        vPeople[2] = new int[] {0x1F9CE};
        vPeople[3] = new int[] {0x1FAC3};
        vPeople[4] = new int[] {0x1F977};
        vPeople[5] = new int[] {0x1FAC2};
        vPeople[6] = new int[] {0x1F931};
        vPeople[7] = new int[] {0x1F46E};
        // Row 8 is row 9's value with three values appended. Rows 22 and 23 relate in the opposite
        // order, with the single value first. Entries that share a first value are not kept in any
        // fixed order.
        vPeople[8] = new int[] {0x1F647, 0x200D, 0x2640, 0xFE0F};
        vPeople[9] = new int[] {0x1F647};
        vPeople[10] = new int[] {0x1F9D1, 0x200D, 0x1FA70};
        vPeople[11] = new int[] {0x1F483};
        vPeople[12] = new int[] {0x1F9DA};
        vPeople[13] = new int[] {0x1F9D5};
        vPeople[14] = new int[] {0x1F930};
        vPeople[15] = new int[] {0x1F471, 0x200D, 0x2640, 0xFE0F};
        vPeople[16] = new int[] {0x1F64B};
        vPeople[17] = new int[] {0x1F645};
        vPeople[18] = new int[] {0x1F937};
        vPeople[19] = new int[] {0x1F9D1, 0x200D, 0x1F393};
        vPeople[20] = new int[] {0x1F9D1, 0x200D, 0x1F692};
        vPeople[21] = new int[] {0x1F9D1, 0x200D, 0x2708, 0xFE0F};
        vPeople[22] = new int[] {0x1F487};
        vPeople[23] = new int[] {0x1F487, 0x200D, 0x2640, 0xFE0F};
        vPeople[24] = new int[] {0x1F463};
        vPeople[25] = new int[] {0x1F6C0};
        vPeople[26] = new int[] {0x1F9CC};
        // Row 27 is the longest row in the file, at five values. As a Java String it takes seven
        // UTF-16 chars: two each for 0x1F9B8 and 0x1F3FC, and one each for the remaining three
        // values.
        vPeople[27] = new int[] {0x1F9B8, 0x1F3FC, 0x200D, 0x2642, 0xFE0F};
        vPeople[28] = new int[] {0x1F9B9};
        vPeople[29] = new int[] {0x1F9DE};
        vPeople[30] = new int[] {0x1F9DC};
            
        // Stores the converted people list.
        people = EmojiLists.ofCodePoints(vPeople);
    }
    
    /**
     * Transit and signs block: 22 single-value rows. Row 4 (0x1F454) is also objects row 181. Row
     * 19 (0x26A1) is also landscape row 27. Row 20 (0x1F9EC) is also objects row 55. Row 21
     * (0x1F947) is also activities row 58.
     */
    static
    {
        final int[][] vTransitSigns = new int[22][];
        vTransitSigns[0] = new int[] {0x1F6D7};
        vTransitSigns[1] = new int[] {0x1F6AC};
        vTransitSigns[2] = new int[] {0x1F6AD};
        vTransitSigns[3] = new int[] {0x267F};
        vTransitSigns[4] = new int[] {0x1F454};
        vTransitSigns[5] = new int[] {0x26D4};
        vTransitSigns[6] = new int[] {0x1F6B0};
        vTransitSigns[7] = new int[] {0x1F6B8};
        vTransitSigns[8] = new int[] {0x1F6B1};
        vTransitSigns[9] = new int[] {0x1F6A6};
        vTransitSigns[10] = new int[] {0x1F4AF};
        vTransitSigns[11] = new int[] {0x1F3A6};
        vTransitSigns[12] = new int[] {0x1F17F};
        vTransitSigns[13] = new int[] {0x1F6AE};
        vTransitSigns[14] = new int[] {0x1F6BE};
        vTransitSigns[15] = new int[] {0x1F5F3};
        // Row 16 is 0x1F3F7 alone, whereas objects row 152 is 0x1F3F7 followed by 0xFE0F.
        // Whole-row comparison treats them as different entries even though they share a first
        // value.
        vTransitSigns[16] = new int[] {0x1F3F7};
        vTransitSigns[17] = new int[] {0x1F198};
        vTransitSigns[18] = new int[] {0x1F51E};
        vTransitSigns[19] = new int[] {0x26A1};
        vTransitSigns[20] = new int[] {0x1F9EC};
        vTransitSigns[21] = new int[] {0x1F947};
            
        // Stores the converted transit and signs list.
        transitAndSigns = EmojiLists.ofCodePoints(vTransitSigns);
    }
    
    /**
     * Objects block: the largest category, built as a single group. Many of its rows repeat
     * entries from foods, hearts, landscapes, money and activities.
     */
    static
    {
        // 289 rows, indices 0 to 288. As in every block, the declared length must equal the last
        // index plus one.
        final int[][] vObjects = new int[289][];
        vObjects[0] = new int[] {0x1F4BB};
        vObjects[1] = new int[] {0x1F5A5, 0xFE0F};
        vObjects[2] = new int[] {0x2328, 0xFE0F};
        vObjects[3] = new int[] {0x1F5B1, 0xFE0F};
        vObjects[4] = new int[] {0x1F5A8, 0xFE0F};
        vObjects[5] = new int[] {0x1F4F1};
        vObjects[6] = new int[] {0x1F4F2};
        vObjects[7] = new int[] {0x1F4F4};
        vObjects[8] = new int[] {0x260E, 0xFE0F};
        vObjects[9] = new int[] {0x1F4DE};
        vObjects[10] = new int[] {0x1F4DF};
        vObjects[11] = new int[] {0x1F4E0};
        vObjects[12] = new int[] {0x1F4FA};
        vObjects[13] = new int[] {0x1F4FB};
        vObjects[14] = new int[] {0x1F4F7};
        vObjects[15] = new int[] {0x1F4F8};
        vObjects[16] = new int[] {0x1F4F9};
        vObjects[17] = new int[] {0x1F4FC};
        vObjects[18] = new int[] {0x1F4BE};
        vObjects[19] = new int[] {0x1F4BD};
        vObjects[20] = new int[] {0x1F4BF};
        vObjects[21] = new int[] {0x1F4C0};
        vObjects[22] = new int[] {0x1F4E1};
        vObjects[23] = new int[] {0x1F6DC};
        vObjects[24] = new int[] {0x1F50B};
        vObjects[25] = new int[] {0x1FAAB};
        vObjects[26] = new int[] {0x1F50C};
        vObjects[27] = new int[] {0x1F3A7};
        vObjects[28] = new int[] {0x1F4A1};
        vObjects[29] = new int[] {0x1F526};
        vObjects[30] = new int[] {0x1F56F, 0xFE0F};
        vObjects[31] = new int[] {0x1FA94};
        vObjects[32] = new int[] {0x1F3EE};
        // Row 33 (0x1F525) duplicates landscape row 28.
        vObjects[33] = new int[] {0x1F525};
        vObjects[34] = new int[] {0x1F9EF};
        vObjects[35] = new int[] {0x1F527};
        vObjects[36] = new int[] {0x1F528};
        vObjects[37] = new int[] {0x1F6E0, 0xFE0F};
        vObjects[38] = new int[] {0x26CF, 0xFE0F};
        vObjects[39] = new int[] {0x2692, 0xFE0F};
        vObjects[40] = new int[] {0x1FA93};
        vObjects[41] = new int[] {0x1FA9A};
        vObjects[42] = new int[] {0x1FA9B};
        vObjects[43] = new int[] {0x1F529};
        vObjects[44] = new int[] {0x2699, 0xFE0F};
        vObjects[45] = new int[] {0x1F5DC, 0xFE0F};
        vObjects[46] = new int[] {0x26D3, 0xFE0F};
        vObjects[47] = new int[] {0x1FA9D};
        vObjects[48] = new int[] {0x1FA9C};
        vObjects[49] = new int[] {0x1F9F0};
        vObjects[50] = new int[] {0x1F9F2};
        vObjects[51] = new int[] {0x2694, 0xFE0F};
        vObjects[52] = new int[] {0x1F9F1};
        vObjects[53] = new int[] {0x1F9EA};
        vObjects[54] = new int[] {0x1F9EB};
        // Row 55 (0x1F9EC) duplicates transit row 20.
        vObjects[55] = new int[] {0x1F9EC};
        vObjects[56] = new int[] {0x1F52C};
        vObjects[57] = new int[] {0x1F52D};
        vObjects[58] = new int[] {0x1F489};
        vObjects[59] = new int[] {0x1F48A};
        vObjects[60] = new int[] {0x1FA79};
        vObjects[61] = new int[] {0x1FA7A};
        vObjects[62] = new int[] {0x1FA7B};
        vObjects[63] = new int[] {0x1FA7C};
        vObjects[64] = new int[] {0x1FA78};
        vObjects[65] = new int[] {0x1F6AA};
        vObjects[66] = new int[] {0x1FA9E};
        vObjects[67] = new int[] {0x1FA9F};
        vObjects[68] = new int[] {0x1F6CF, 0xFE0F};
        vObjects[69] = new int[] {0x1F6CB, 0xFE0F};
        vObjects[70] = new int[] {0x1FA91};
        vObjects[71] = new int[] {0x1F6BD};
        vObjects[72] = new int[] {0x1FAA0};
        vObjects[73] = new int[] {0x1F6BF};
        vObjects[74] = new int[] {0x1F6C1};
        vObjects[75] = new int[] {0x1FAA4};
        vObjects[76] = new int[] {0x1FA92};
        vObjects[77] = new int[] {0x1F9F4};
        vObjects[78] = new int[] {0x1F9F7};
        vObjects[79] = new int[] {0x1F9F9};
        vObjects[80] = new int[] {0x1F9FA};
        vObjects[81] = new int[] {0x1F9FB};
        vObjects[82] = new int[] {0x1FAA3};
        vObjects[83] = new int[] {0x1F9FC};
        vObjects[84] = new int[] {0x1FAE7};
        vObjects[85] = new int[] {0x1FAA5};
        vObjects[86] = new int[] {0x1F9FD};
        vObjects[87] = new int[] {0x1F6D2};
        vObjects[88] = new int[] {0x1F5D1, 0xFE0F};
        vObjects[89] = new int[] {0x1FAA1};
        vObjects[90] = new int[] {0x1F9F5};
        vObjects[91] = new int[] {0x1F9F6};
        vObjects[92] = new int[] {0x1FAA2};
        // Rows 93 to 97 repeat food entries: row 93 is food group 7 row 3, row 94 is group 3 row
        // 27, row 95 is group 7 row 14, row 96 is group 8 row 5, and row 97 is group 7 row 0.
        vObjects[93] = new int[] {0x1FAD6};
        vObjects[94] = new int[] {0x1FAD5};
        vObjects[95] = new int[] {0x1FAD7};
        vObjects[96] = new int[] {0x1FAD9};
        vObjects[97] = new int[] {0x1F37C};
        vObjects[98] = new int[] {0x1F511};
        vObjects[99] = new int[] {0x1F5DD, 0xFE0F};
        vObjects[100] = new int[] {0x1F512};
        vObjects[101] = new int[] {0x1F513};
        vObjects[102] = new int[] {0x1F510};
        vObjects[103] = new int[] {0x1F50F};
        // Rows 104 to 110, except row 106 (0x1F4B5), also appear in the money list, along with row
        // 129 (0x1F4BC). Money holds seven of its eleven rows in common with this list.
        vObjects[104] = new int[] {0x1F4B0};
        vObjects[105] = new int[] {0x1FA99};
        vObjects[106] = new int[] {0x1F4B5};
        vObjects[107] = new int[] {0x1F4B6};
        vObjects[108] = new int[] {0x1F4B7};
        vObjects[109] = new int[] {0x1F4B8};
        vObjects[110] = new int[] {0x1F4B3};
        vObjects[111] = new int[] {0x1FAAA};
        vObjects[112] = new int[] {0x1F48C};
        vObjects[113] = new int[] {0x2709, 0xFE0F};
        vObjects[114] = new int[] {0x1F4E7};
        vObjects[115] = new int[] {0x1F4E8};
        vObjects[116] = new int[] {0x1F4E9};
        vObjects[117] = new int[] {0x1F4E4};
        vObjects[118] = new int[] {0x1F4E5};
        vObjects[119] = new int[] {0x1F4E6};
        vObjects[120] = new int[] {0x1F4EB};
        vObjects[121] = new int[] {0x1F4EE};
        vObjects[122] = new int[] {0x1F4DD};
        vObjects[123] = new int[] {0x270F, 0xFE0F};
        vObjects[124] = new int[] {0x2712, 0xFE0F};
        vObjects[125] = new int[] {0x1F58A, 0xFE0F};
        vObjects[126] = new int[] {0x1F58B, 0xFE0F};
        vObjects[127] = new int[] {0x1F58C, 0xFE0F};
        vObjects[128] = new int[] {0x1F58D, 0xFE0F};
        vObjects[129] = new int[] {0x1F4BC};
        vObjects[130] = new int[] {0x1F4C1};
        vObjects[131] = new int[] {0x1F4C2};
        vObjects[132] = new int[] {0x1F5C2, 0xFE0F};
        vObjects[133] = new int[] {0x1F5C3, 0xFE0F};
        vObjects[134] = new int[] {0x1F5C4, 0xFE0F};
        vObjects[135] = new int[] {0x1F4C5};
        vObjects[136] = new int[] {0x1F4C6};
        vObjects[137] = new int[] {0x1F5D2, 0xFE0F};
        vObjects[138] = new int[] {0x1F5D3, 0xFE0F};
        vObjects[139] = new int[] {0x1F4C7};
        vObjects[140] = new int[] {0x1F4C8};
        vObjects[141] = new int[] {0x1F4C9};
        vObjects[142] = new int[] {0x1F4CA};
        vObjects[143] = new int[] {0x1F4CB};
        vObjects[144] = new int[] {0x1F4CC};
        vObjects[145] = new int[] {0x1F4CD};
        vObjects[146] = new int[] {0x1F4CE};
        vObjects[147] = new int[] {0x1F587, 0xFE0F};
        vObjects[148] = new int[] {0x1F4CF};
        vObjects[149] = new int[] {0x1F4D0};
        vObjects[150] = new int[] {0x2702, 0xFE0F};
        vObjects[151] = new int[] {0x1FAA7};
        // Row 152 carries a trailing 0xFE0F that transit row 16 lacks, so the two lists hold
        // different entries for the same first value.
        vObjects[152] = new int[] {0x1F3F7, 0xFE0F};
        vObjects[153] = new int[] {0x1F4C3};
        vObjects[154] = new int[] {0x1F4C4};
        vObjects[155] = new int[] {0x1F5DE, 0xFE0F};
        vObjects[156] = new int[] {0x1F4F0};
        vObjects[157] = new int[] {0x1F4D6};
        vObjects[158] = new int[] {0x1F4D5};
        vObjects[159] = new int[] {0x1F4D7};
        vObjects[160] = new int[] {0x1F4D8};
        vObjects[161] = new int[] {0x1F4D9};
        vObjects[162] = new int[] {0x1F4DA};
        vObjects[163] = new int[] {0x1F4D3};
        vObjects[164] = new int[] {0x1F4D2};
        vObjects[165] = new int[] {0x1F4D4};
        vObjects[166] = new int[] {0x1F4D1};
        vObjects[167] = new int[] {0x1F516};
        vObjects[168] = new int[] {0x1F50D};
        vObjects[169] = new int[] {0x1F50E};
        vObjects[170] = new int[] {0x231A};
        vObjects[171] = new int[] {0x231B};
        vObjects[172] = new int[] {0x23F3};
        vObjects[173] = new int[] {0x23F0};
        vObjects[174] = new int[] {0x23F1, 0xFE0F};
        vObjects[175] = new int[] {0x23F2, 0xFE0F};
        vObjects[176] = new int[] {0x1F570, 0xFE0F};
        vObjects[177] = new int[] {0x1F453};
        vObjects[178] = new int[] {0x1F576, 0xFE0F};
        vObjects[179] = new int[] {0x1F97D};
        vObjects[180] = new int[] {0x1F97C};
        // Row 181 (0x1F454) duplicates transit row 4.
        vObjects[181] = new int[] {0x1F454};
        vObjects[182] = new int[] {0x1F455};
        vObjects[183] = new int[] {0x1F456};
        vObjects[184] = new int[] {0x1F9E3};
        vObjects[185] = new int[] {0x1F9E4};
        vObjects[186] = new int[] {0x1F9E5};
        vObjects[187] = new int[] {0x1F9E6};
        vObjects[188] = new int[] {0x1F457};
        vObjects[189] = new int[] {0x1F458};
        vObjects[190] = new int[] {0x1F97B};
        vObjects[191] = new int[] {0x1FA71};
        vObjects[192] = new int[] {0x1FA73};
        vObjects[193] = new int[] {0x1F459};
        vObjects[194] = new int[] {0x1F45B};
        vObjects[195] = new int[] {0x1F45C};
        vObjects[196] = new int[] {0x1F392};
        vObjects[197] = new int[] {0x1F45E};
        vObjects[198] = new int[] {0x1F45F};
        vObjects[199] = new int[] {0x1F97E};
        vObjects[200] = new int[] {0x1F460};
        vObjects[201] = new int[] {0x1F461};
        vObjects[202] = new int[] {0x1FA74};
        vObjects[203] = new int[] {0x1F462};
        vObjects[204] = new int[] {0x1F451};
        vObjects[205] = new int[] {0x1F452};
        vObjects[206] = new int[] {0x1F3A9};
        vObjects[207] = new int[] {0x1F393};
        vObjects[208] = new int[] {0x1F9E2};
        vObjects[209] = new int[] {0x26D1, 0xFE0F};
        vObjects[210] = new int[] {0x1F484};
        vObjects[211] = new int[] {0x1F48D};
        vObjects[212] = new int[] {0x1F48E};
        vObjects[213] = new int[] {0x1F50A};
        vObjects[214] = new int[] {0x1F4E2};
        vObjects[215] = new int[] {0x1F4E3};
        vObjects[216] = new int[] {0x1F514};
        vObjects[217] = new int[] {0x1F515};
        vObjects[218] = new int[] {0x1F3BC};
        vObjects[219] = new int[] {0x1F3B5};
        vObjects[220] = new int[] {0x1F3B6};
        vObjects[221] = new int[] {0x1F3A4};
        vObjects[222] = new int[] {0x1F399, 0xFE0F};
        vObjects[223] = new int[] {0x1F3B7};
        vObjects[224] = new int[] {0x1F3B8};
        vObjects[225] = new int[] {0x1F3B9};
        vObjects[226] = new int[] {0x1F3BA};
        vObjects[227] = new int[] {0x1F3BB};
        vObjects[228] = new int[] {0x1FA98};
        vObjects[229] = new int[] {0x1F941};
        vObjects[230] = new int[] {0x1FA97};
        vObjects[231] = new int[] {0x1FA95};
        vObjects[232] = new int[] {0x1F3AC};
        vObjects[233] = new int[] {0x1F3AD};
        vObjects[234] = new int[] {0x1F3A8};
        vObjects[235] = new int[] {0x1F3AB};
        vObjects[236] = new int[] {0x1F3AA};
        vObjects[237] = new int[] {0x1F3A1};
        vObjects[238] = new int[] {0x1F3A2};
        vObjects[239] = new int[] {0x1F386};
        // Rows 240, 241 and 243 duplicate hearts rows 22, 23 and 25.
        vObjects[240] = new int[] {0x1F388};
        vObjects[241] = new int[] {0x1F389};
        vObjects[242] = new int[] {0x1F380};
        vObjects[243] = new int[] {0x1F381};
        vObjects[244] = new int[] {0x1F383};
        // Rows 245 to 250 duplicate activities rows 27, 62, 22, 64, 65 and 66. Row 255 duplicates
        // activities row 67, and row 257 duplicates activities row 35.
        vObjects[245] = new int[] {0x1F3A3};
        vObjects[246] = new int[] {0x1F3AE};
        vObjects[247] = new int[] {0x1F3AF};
        vObjects[248] = new int[] {0x1F3B2};
        vObjects[249] = new int[] {0x1F9E9};
        vObjects[250] = new int[] {0x265F, 0xFE0F};
        vObjects[251] = new int[] {0x2660, 0xFE0F};
        vObjects[252] = new int[] {0x2663, 0xFE0F};
        vObjects[253] = new int[] {0x2665, 0xFE0F};
        vObjects[254] = new int[] {0x2666, 0xFE0F};
        vObjects[255] = new int[] {0x1F0CF};
        vObjects[256] = new int[] {0x1F9F8};
        vObjects[257] = new int[] {0x1FA80};
        vObjects[258] = new int[] {0x1F52E};
        // Rows 259 to 262 duplicate landscape rows 12, 15, 24 and 21, including their trailing
        // 0xFE0F values where present.
        vObjects[259] = new int[] {0x2600, 0xFE0F};
        vObjects[260] = new int[] {0x2601, 0xFE0F};
        vObjects[261] = new int[] {0x2614};
        vObjects[262] = new int[] {0x1F32A, 0xFE0F};
        vObjects[263] = new int[] {0x1FA90};
        vObjects[264] = new int[] {0x1F30D};
        vObjects[265] = new int[] {0x1F30E};
        vObjects[266] = new int[] {0x1F30F};
        vObjects[267] = new int[] {0x1F5FA, 0xFE0F};
        vObjects[268] = new int[] {0x1F9ED};
        vObjects[269] = new int[] {0x1F5FC};
        vObjects[270] = new int[] {0x1F5FD};
        vObjects[271] = new int[] {0x1F5FF};
        vObjects[272] = new int[] {0x1F3DF, 0xFE0F};
        vObjects[273] = new int[] {0x1F6D6};
        vObjects[274] = new int[] {0x1F6DD};
        vObjects[275] = new int[] {0x26A0, 0xFE0F};
        // Row 276 (0x1F4A0) duplicates colored-shapes row 28.
        vObjects[276] = new int[] {0x1F4A0};
        vObjects[277] = new int[] {0x1F4A5};
        vObjects[278] = new int[] {0x1F4A8};
        vObjects[279] = new int[] {0x1F4AD};
        vObjects[280] = new int[] {0x1F4AC};
        vObjects[281] = new int[] {0x1F4A4};
        vObjects[282] = new int[] {0x1F4A3};
        vObjects[283] = new int[] {0x1FA96};
        vObjects[284] = new int[] {0x1FAA6};
        // Row 285 duplicates landscape row 1, and row 286 (0x1FAB6) duplicates row 14 of the
        // second animal group.
        vObjects[285] = new int[] {0x1FAA8};
        vObjects[286] = new int[] {0x1FAB6};
        vObjects[287] = new int[] {0x1FA84};
        vObjects[288] = new int[] {0x1F4FF};
            
        // Stores the converted objects list in index order.
        objects = EmojiLists.ofCodePoints(vObjects);
    }
    
    /**
     * Animals are built as six groups and then concatenated, like foods. The group sizes are 66,
     * 24, 9, 17, 16 and 2 rows, 134 rows in all.
     */
    static
    {
        // Animaux
        final int[][] vAnimals = new int[66][];
        vAnimals[0] = new int[] {0x1F435};
        vAnimals[1] = new int[] {0x1F412};
        vAnimals[2] = new int[] {0x1F98D};
        vAnimals[3] = new int[] {0x1F9A7};
        vAnimals[4] = new int[] {0x1F436};
        vAnimals[5] = new int[] {0x1F415};
        vAnimals[6] = new int[] {0x1F9AE};
        // Row 7 extends row 5's 0x1F415 with two values. Row 14 does the same for row 13, and row
        // 57, with three added values, for row 56. Each short form and its longer form sit next to
        // each other as separate entries.
        vAnimals[7] = new int[] {0x1F415, 0x200D, 0x1F9BA};
        vAnimals[8] = new int[] {0x1F429};
        vAnimals[9] = new int[] {0x1F43A};
        vAnimals[10] = new int[] {0x1F98A};
        vAnimals[11] = new int[] {0x1F99D};
        vAnimals[12] = new int[] {0x1F431};
        vAnimals[13] = new int[] {0x1F408};
        vAnimals[14] = new int[] {0x1F408, 0x200D, 0x2B1B};
        vAnimals[15] = new int[] {0x1F981};
        vAnimals[16] = new int[] {0x1F42F};
        vAnimals[17] = new int[] {0x1F405};
        vAnimals[18] = new int[] {0x1F406};
        vAnimals[19] = new int[] {0x1F434};
        vAnimals[20] = new int[] {0x1FACE};
        vAnimals[21] = new int[] {0x1FACF};
        vAnimals[22] = new int[] {0x1F40E};
        vAnimals[23] = new int[] {0x1F984};
        vAnimals[24] = new int[] {0x1F993};
        vAnimals[25] = new int[] {0x1F98C};
        vAnimals[26] = new int[] {0x1F9AC};
        vAnimals[27] = new int[] {0x1F42E};
        vAnimals[28] = new int[] {0x1F402};
        vAnimals[29] = new int[] {0x1F403};
        vAnimals[30] = new int[] {0x1F404};
        vAnimals[31] = new int[] {0x1F437};
        vAnimals[32] = new int[] {0x1F416};
        vAnimals[33] = new int[] {0x1F417};
        vAnimals[34] = new int[] {0x1F43D};
        vAnimals[35] = new int[] {0x1F40F};
        vAnimals[36] = new int[] {0x1F411};
        vAnimals[37] = new int[] {0x1F410};
        vAnimals[38] = new int[] {0x1F42A};
        vAnimals[39] = new int[] {0x1F42B};
        vAnimals[40] = new int[] {0x1F999};
        vAnimals[41] = new int[] {0x1F992};
        vAnimals[42] = new int[] {0x1F418};
        vAnimals[43] = new int[] {0x1F9A3};
        vAnimals[44] = new int[] {0x1F98F};
        vAnimals[45] = new int[] {0x1F99B};
        vAnimals[46] = new int[] {0x1F42D};
        vAnimals[47] = new int[] {0x1F401};
        vAnimals[48] = new int[] {0x1F400};
        vAnimals[49] = new int[] {0x1F439};
        vAnimals[50] = new int[] {0x1F430};
        vAnimals[51] = new int[] {0x1F407};
        vAnimals[52] = new int[] {0x1F43F, 0xFE0F};
        vAnimals[53] = new int[] {0x1F9AB};
        vAnimals[54] = new int[] {0x1F994};
        vAnimals[55] = new int[] {0x1F987};
        vAnimals[56] = new int[] {0x1F43B};
        vAnimals[57] = new int[] {0x1F43B, 0x200D, 0x2744, 0xFE0F};
        vAnimals[58] = new int[] {0x1F428};
        vAnimals[59] = new int[] {0x1F43C};
        vAnimals[60] = new int[] {0x1F9A5};
        vAnimals[61] = new int[] {0x1F9A6};
        vAnimals[62] = new int[] {0x1F9A8};
        vAnimals[63] = new int[] {0x1F998};
        vAnimals[64] = new int[] {0x1F9A1};
        vAnimals[65] = new int[] {0x1F43E};
            
        final ArrayList animalGroup1 = EmojiLists.ofCodePoints(vAnimals);
            
        final int[][] vAnimals2 = new int[24][];
        vAnimals2[0] = new int[] {0x1F426};
        // Rows 1 and 20 of this group both extend row 0's 0x1F426. Row 20's last value, 0x1F525,
        // is also a single-value row in landscapes and objects. Row 14 (0x1FAB6) duplicates
        // objects row 286.
        vAnimals2[1] = new int[] {0x1F426, 0x200D, 0x2B1B};
        vAnimals2[2] = new int[] {0x1F414};
        vAnimals2[3] = new int[] {0x1F413};
        vAnimals2[4] = new int[] {0x1F423};
        vAnimals2[5] = new int[] {0x1F424};
        vAnimals2[6] = new int[] {0x1F425};
        vAnimals2[7] = new int[] {0x1F427};
        vAnimals2[8] = new int[] {0x1F54A, 0xFE0F};
        vAnimals2[9] = new int[] {0x1F985};
        vAnimals2[10] = new int[] {0x1F986};
        vAnimals2[11] = new int[] {0x1F9A2};
        vAnimals2[12] = new int[] {0x1F989};
        vAnimals2[13] = new int[] {0x1F9A4};
        vAnimals2[14] = new int[] {0x1FAB6};
        vAnimals2[15] = new int[] {0x1F9A9};
        vAnimals2[16] = new int[] {0x1F99A};
        vAnimals2[17] = new int[] {0x1F99C};
        vAnimals2[18] = new int[] {0x1F983};
        vAnimals2[19] = new int[] {0x1FABD};
        vAnimals2[20] = new int[] {0x1F426, 0x200D, 0x1F525};
        vAnimals2[21] = new int[] {0x1FABF};
        vAnimals2[22] = new int[] {0x1FAB9};
        vAnimals2[23] = new int[] {0x1FABA};
            
        final ArrayList animalGroup2 = EmojiLists.ofCodePoints(vAnimals2);
            
        final int[][] vAnimals3 = new int[9][];
        vAnimals3[0] = new int[] {0x1F438};
        vAnimals3[1] = new int[] {0x1F40A};
        vAnimals3[2] = new int[] {0x1F422};
        vAnimals3[3] = new int[] {0x1F98E};
        vAnimals3[4] = new int[] {0x1F40D};
        vAnimals3[5] = new int[] {0x1F432};
        vAnimals3[6] = new int[] {0x1F409};
        vAnimals3[7] = new int[] {0x1F995};
        vAnimals3[8] = new int[] {0x1F996};
            
        final ArrayList animalGroup3 = EmojiLists.ofCodePoints(vAnimals3);
            
        final int[][] vAnimals4 = new int[17][];
        vAnimals4[0] = new int[] {0x1F433};
        vAnimals4[1] = new int[] {0x1F40B};
        vAnimals4[2] = new int[] {0x1F42C};
        vAnimals4[3] = new int[] {0x1F9AD};
        vAnimals4[4] = new int[] {0x1F41F};
        vAnimals4[5] = new int[] {0x1F420};
        vAnimals4[6] = new int[] {0x1F421};
        vAnimals4[7] = new int[] {0x1F988};
        vAnimals4[8] = new int[] {0x1F419};
        vAnimals4[9] = new int[] {0x1F41A};
        // Row 10 (0x1FAB8) duplicates landscape row 2. Rows 12 to 16 are the same five values as
        // the fifth food group, in the same order.
        vAnimals4[10] = new int[] {0x1FAB8};
        vAnimals4[11] = new int[] {0x1FABC};
        vAnimals4[12] = new int[] {0x1F980};
        vAnimals4[13] = new int[] {0x1F99E};
        vAnimals4[14] = new int[] {0x1F990};
        vAnimals4[15] = new int[] {0x1F991};
        vAnimals4[16] = new int[] {0x1F9AA};
            
        final ArrayList animalGroup4 = EmojiLists.ofCodePoints(vAnimals4);
            
        final int[][] vAnimals5 = new int[16][];
        vAnimals5[0] = new int[] {0x1F40C};
        vAnimals5[1] = new int[] {0x1F98B};
        vAnimals5[2] = new int[] {0x1F41B};
        vAnimals5[3] = new int[] {0x1F41C};
        vAnimals5[4] = new int[] {0x1F41D};
        vAnimals5[5] = new int[] {0x1FAB2};
        vAnimals5[6] = new int[] {0x1F41E};
        vAnimals5[7] = new int[] {0x1F997};
        vAnimals5[8] = new int[] {0x1FAB3};
        vAnimals5[9] = new int[] {0x1F577, 0xFE0F};
        vAnimals5[10] = new int[] {0x1F578, 0xFE0F};
        vAnimals5[11] = new int[] {0x1F982};
        vAnimals5[12] = new int[] {0x1F99F};
        vAnimals5[13] = new int[] {0x1FAB0};
        vAnimals5[14] = new int[] {0x1FAB1};
        // Row 15 (0x1F9A0) duplicates row 12 of the zodiac and symbols list.
        vAnimals5[15] = new int[] {0x1F9A0};
            
        final ArrayList animalGroup5 = EmojiLists.ofCodePoints(vAnimals5);
            
        // The smallest group, with two rows. It is still converted separately and appended last.
        final int[][] vAnimals6 = new int[2][];
        vAnimals6[0] = new int[] {0x1FACD};
        vAnimals6[1] = new int[] {0x1FAC8};
            
        final ArrayList animalGroup6 = EmojiLists.ofCodePoints(vAnimals6);
        
        // Appends the six groups in order, so the list holds the first group's 66 rows first and
        // the two-row group last. Reordering these calls reorders the public list.
        animals = new ArrayList();
        animals.addAll(animalGroup1);
        animals.addAll(animalGroup2);
        animals.addAll(animalGroup3);
        animals.addAll(animalGroup4);
        animals.addAll(animalGroup5);
        animals.addAll(animalGroup6);
    }
    
    /**
     * Activities block: 70 rows. Many rows duplicate objects entries, rows 28 and 32 duplicate
     * vehicles rows 5 and 4, and row 58 duplicates transit row 21.
     */
    static
    {
        final int[][] vActivities = new int[70][];
        vActivities[0] = new int[] {0x26BD}; //Balle de Foot
        vActivities[1] = new int[] {0x26BE}; //Balle de Base_Ball
        vActivities[2] = new int[] {0x1F94E}; //Balle de Soft_Ball
        vActivities[3] = new int[] {0x1F3C0}; //Balle de Basket
        vActivities[4] = new int[] {0x1F3D0}; //Balle de Volley-Ball
        vActivities[5] = new int[] {0x1F3C8}; //Ballon de Football Américain
        vActivities[6] = new int[] {0x1F3C9}; //Ballon de Rugby
        vActivities[7] = new int[] {0x1F3BE}; //Raquete et Balle de Tennis
        vActivities[8] = new int[] {0x1F94F}; //Frisbee
        vActivities[9] = new int[] {0x1F3B3}; //Boule de Boulling
        vActivities[10] = new int[] {0x1F3CF}; //Raquete et Balle de Cricket
        // From this row to the end of the block, rows have no per-row labels. Only their index and
        // values identify them.
        vActivities[11] = new int[] {0x1F3D1};
        vActivities[12] = new int[] {0x1F3D2};
        vActivities[13] = new int[] {0x1F94D};
        vActivities[14] = new int[] {0x1F3D3};
        vActivities[15] = new int[] {0x1F3F8};
        vActivities[16] = new int[] {0x1F945};
        vActivities[17] = new int[] {0x26F3};
        vActivities[18] = new int[] {0x1F3B1};
        vActivities[19] = new int[] {0x1F94A};
        vActivities[20] = new int[] {0x1F94B};
        vActivities[21] = new int[] {0x1F3F9};
        vActivities[22] = new int[] {0x1F3AF};
        vActivities[23] = new int[] {0x26F8, 0xFE0F};
        vActivities[24] = new int[] {0x1F3BF};
        vActivities[25] = new int[] {0x1F6F7};
        vActivities[26] = new int[] {0x1F94C};
        vActivities[27] = new int[] {0x1F3A3};
        vActivities[28] = new int[] {0x1F93F};
        vActivities[29] = new int[] {0x1F3BD};
        vActivities[30] = new int[] {0x1F6F9};
        vActivities[31] = new int[] {0x1F6FC};
        vActivities[32] = new int[] {0x1FA82};
        vActivities[33] = new int[] {0x1FA83};
        vActivities[34] = new int[] {0x1FA81};
        vActivities[35] = new int[] {0x1FA80};
        vActivities[36] = new int[] {0x1F3C3};
        vActivities[37] = new int[] {0x1F3CA};
        vActivities[38] = new int[] {0x1F6B4};
        vActivities[39] = new int[] {0x1F6B5};
        vActivities[40] = new int[] {0x1F3C7};
        vActivities[41] = new int[] {0x1F3C2};
        vActivities[42] = new int[] {0x26F7, 0xFE0F};
        vActivities[43] = new int[] {0x1F3C4};
        vActivities[44] = new int[] {0x1F6A3};
        vActivities[45] = new int[] {0x1F3CB, 0xFE0F};
        vActivities[46] = new int[] {0x1F3CC, 0xFE0F};
        vActivities[47] = new int[] {0x26F9, 0xFE0F};
        vActivities[48] = new int[] {0x1F9D7};
        vActivities[49] = new int[] {0x1F93A};
        vActivities[50] = new int[] {0x1F93C};
        vActivities[51] = new int[] {0x1F93D};
        vActivities[52] = new int[] {0x1F93E};
        vActivities[53] = new int[] {0x1F938};
        vActivities[54] = new int[] {0x1F939};
        vActivities[55] = new int[] {0x1F9D8};
        vActivities[56] = new int[] {0x1F3C6};
        vActivities[57] = new int[] {0x1F3C5};
        vActivities[58] = new int[] {0x1F947};
        vActivities[59] = new int[] {0x1F948};
        vActivities[60] = new int[] {0x1F949};
        vActivities[61] = new int[] {0x1F396, 0xFE0F};
        vActivities[62] = new int[] {0x1F3AE};
        vActivities[63] = new int[] {0x1F579, 0xFE0F};
        vActivities[64] = new int[] {0x1F3B2};
        vActivities[65] = new int[] {0x1F9E9};
        vActivities[66] = new int[] {0x265F, 0xFE0F};
        vActivities[67] = new int[] {0x1F0CF};
        vActivities[68] = new int[] {0x1F004};
        vActivities[69] = new int[] {0x1F3B0};
        
        // Stores the converted activities list.
        activities = EmojiLists.ofCodePoints(vActivities);
    }
    
    /**
     * Colored shapes block: 47 rows. Rows 18, 19, 22 and 23 carry a trailing 0xFE0F. Rows 34 to 46
     * are single values in the 0x25A0 to 0x2606 range with no trailing value. Row 28 duplicates
     * objects row 276.
     */
    static
    {
        final int[][] vColoredShapes = new int[47][];
        vColoredShapes[0] = new int[] {0x1F534};
        vColoredShapes[1] = new int[] {0x1F7E0};
        vColoredShapes[2] = new int[] {0x1F7E1};
        vColoredShapes[3] = new int[] {0x1F7E2};
        vColoredShapes[4] = new int[] {0x1F535};
        vColoredShapes[5] = new int[] {0x1F7E3};
        vColoredShapes[6] = new int[] {0x1F7E4};
        vColoredShapes[7] = new int[] {0x26AB};
        vColoredShapes[8] = new int[] {0x26AA};
        vColoredShapes[9] = new int[] {0x1F7E5};
        vColoredShapes[10] = new int[] {0x1F7E7};
        vColoredShapes[11] = new int[] {0x1F7E8};
        vColoredShapes[12] = new int[] {0x1F7E9};
        vColoredShapes[13] = new int[] {0x1F7E6};
        vColoredShapes[14] = new int[] {0x1F7EA};
        vColoredShapes[15] = new int[] {0x1F7EB};
        vColoredShapes[16] = new int[] {0x2B1B};
        vColoredShapes[17] = new int[] {0x2B1C};
        vColoredShapes[18] = new int[] {0x25FC, 0xFE0F};
        vColoredShapes[19] = new int[] {0x25FB, 0xFE0F};
        vColoredShapes[20] = new int[] {0x25FE};
        vColoredShapes[21] = new int[] {0x25FD};
        vColoredShapes[22] = new int[] {0x25AA, 0xFE0F};
        vColoredShapes[23] = new int[] {0x25AB, 0xFE0F};
        vColoredShapes[24] = new int[] {0x1F536};
        vColoredShapes[25] = new int[] {0x1F537};
        vColoredShapes[26] = new int[] {0x1F538};
        vColoredShapes[27] = new int[] {0x1F539};
        vColoredShapes[28] = new int[] {0x1F4A0};
        vColoredShapes[29] = new int[] {0x1F53A};
        vColoredShapes[30] = new int[] {0x1F53B};
        vColoredShapes[31] = new int[] {0x1F518};
        vColoredShapes[32] = new int[] {0x1F533};
        vColoredShapes[33] = new int[] {0x1F532};
        vColoredShapes[34] = new int[] {0x25A0};
        vColoredShapes[35] = new int[] {0x25A1};
        vColoredShapes[36] = new int[] {0x25B2};
        vColoredShapes[37] = new int[] {0x25B3};
        vColoredShapes[38] = new int[] {0x25BC};
        vColoredShapes[39] = new int[] {0x25BD};
        vColoredShapes[40] = new int[] {0x25C6};
        vColoredShapes[41] = new int[] {0x25C7};
        vColoredShapes[42] = new int[] {0x25CF};
        vColoredShapes[43] = new int[] {0x25CB};
        vColoredShapes[44] = new int[] {0x25EF};
        vColoredShapes[45] = new int[] {0x2605};
        vColoredShapes[46] = new int[] {0x2606};
            
        // Stores the converted colored-shapes list.
        coloredShapes = EmojiLists.ofCodePoints(vColoredShapes);
    }
    
    /**
     * Rows have three different shapes here. Rows 0 to 82 hold exactly two values each, all within
     * 0x1F1E6 to 0x1F1FF. Row 83 holds four values. Rows 84 to 122 hold one value each.
     */
    static
    {
        final int[][] vFlags = new int[123][];
        vFlags[0] = new int[]{0x1F1FA, 0x1F1F3};
        vFlags[1] = new int[]{0x1F1EA, 0x1F1FA};
        vFlags[2] = new int[]{0x1F1FA, 0x1F1F8};
        vFlags[3] = new int[]{0x1F1EB, 0x1F1F7};
        vFlags[4] = new int[]{0x1F1E9, 0x1F1EA};
        vFlags[5] = new int[]{0x1F1E8, 0x1F1E6};
        vFlags[6] = new int[]{0x1F1EA, 0x1F1F8};
        vFlags[7] = new int[]{0x1F1F7, 0x1F1FA};
        vFlags[8] = new int[]{0x1F1EE, 0x1F1F9};
        vFlags[9] = new int[]{0x1F1EC, 0x1F1E7};
        vFlags[10] = new int[]{0x1F1EE, 0x1F1EA};
        vFlags[11] = new int[]{0x1F1E7, 0x1F1EA};
        vFlags[12] = new int[]{0x1F1F3, 0x1F1F1};
        vFlags[13] = new int[]{0x1F1F3, 0x1F1F4};
        vFlags[14] = new int[]{0x1F1F8, 0x1F1EA};
        vFlags[15] = new int[]{0x1F1EB, 0x1F1EE};
        vFlags[16] = new int[]{0x1F1E8, 0x1F1ED};
        vFlags[17] = new int[]{0x1F1E9, 0x1F1F0};
        vFlags[18] = new int[]{0x1F1E6, 0x1F1F9};
        vFlags[19] = new int[]{0x1F1E8, 0x1F1FF};
        vFlags[20] = new int[]{0x1F1FA, 0x1F1E6};
        vFlags[21] = new int[]{0x1F1E7, 0x1F1FE};
        vFlags[22] = new int[]{0x1F1EA, 0x1F1EA};
        vFlags[23] = new int[]{0x1F1ED, 0x1F1FA};
        vFlags[24] = new int[]{0x1F1ED, 0x1F1F7};
        vFlags[25] = new int[]{0x1F1F7, 0x1F1F4};
        vFlags[26] = new int[]{0x1F1FD, 0x1F1F0};
        vFlags[27] = new int[]{0x1F1F7, 0x1F1F8};
        vFlags[28] = new int[]{0x1F1F5, 0x1F1F9};
        vFlags[29] = new int[]{0x1F1EC, 0x1F1F7};
        vFlags[30] = new int[]{0x1F1E6, 0x1F1FA};
        vFlags[31] = new int[]{0x1F1EF, 0x1F1F5};
        vFlags[32] = new int[]{0x1F1E8, 0x1F1F3};
        vFlags[33] = new int[]{0x1F1F0, 0x1F1F5};
        vFlags[34] = new int[]{0x1F1F0, 0x1F1F7};
        vFlags[35] = new int[]{0x1F1FB, 0x1F1F3};
        vFlags[36] = new int[]{0x1F1F9, 0x1F1ED};
        vFlags[37] = new int[]{0x1F1F8, 0x1F1EC};
        vFlags[38] = new int[]{0x1F1EE, 0x1F1E9};
        vFlags[39] = new int[]{0x1F1E6, 0x1F1F1};
        vFlags[40] = new int[]{0x1F1E7, 0x1F1E6};
        vFlags[41] = new int[]{0x1F1EE, 0x1F1F1};
        vFlags[42] = new int[]{0x1F1F9, 0x1F1F7};
        vFlags[43] = new int[]{0x1F1F8, 0x1F1FE};
        vFlags[44] = new int[]{0x1F1E6, 0x1F1FF};
        vFlags[45] = new int[]{0x1F1FA, 0x1F1FF};
        vFlags[46] = new int[]{0x1F1E6, 0x1F1F2};
        vFlags[47] = new int[]{0x1F1F9, 0x1F1EF};
        vFlags[48] = new int[]{0x1F1F0, 0x1F1FF};
        vFlags[49] = new int[]{0x1F1F3, 0x1F1F5};
        vFlags[50] = new int[]{0x1F1EE, 0x1F1F3};
        vFlags[51] = new int[]{0x1F1F5, 0x1F1F0};
        vFlags[52] = new int[]{0x1F1F5, 0x1F1F8};
        vFlags[53] = new int[]{0x1F1F9, 0x1F1F3};
        vFlags[54] = new int[]{0x1F1E9, 0x1F1FF};
        vFlags[55] = new int[]{0x1F1EA, 0x1F1EC};
        vFlags[56] = new int[]{0x1F1F8, 0x1F1E6};
        vFlags[57] = new int[]{0x1F1E6, 0x1F1EA};
        vFlags[58] = new int[]{0x1F1F4, 0x1F1F2};
        vFlags[59] = new int[]{0x1F1FE, 0x1F1EA};
        vFlags[60] = new int[]{0x1F1EF, 0x1F1F4};
        vFlags[61] = new int[]{0x1F1F0, 0x1F1FC};
        vFlags[62] = new int[]{0x1F1F1, 0x1F1E7};
        vFlags[63] = new int[]{0x1F1E7, 0x1F1F7};
        vFlags[64] = new int[]{0x1F1E7, 0x1F1ED};
        vFlags[65] = new int[]{0x1F1EE, 0x1F1F7};
        vFlags[66] = new int[]{0x1F1E6, 0x1F1EB};
        vFlags[67] = new int[]{0x1F1F2, 0x1F1E6};
        vFlags[68] = new int[]{0x1F1EE, 0x1F1F6};
        vFlags[69] = new int[]{0x1F1F2, 0x1F1FD};
        vFlags[70] = new int[]{0x1F1E6, 0x1F1F7};
        vFlags[71] = new int[]{0x1F1E7, 0x1F1E9};
        vFlags[72] = new int[]{0x1F1E7, 0x1F1F4};
        vFlags[73] = new int[]{0x1F1E8, 0x1F1FA};
        vFlags[74] = new int[]{0x1F1E8, 0x1F1F1};
        vFlags[75] = new int[]{0x1F1F5, 0x1F1EA};
        vFlags[76] = new int[]{0x1F1FB, 0x1F1EA};
        vFlags[77] = new int[]{0x1F1E8, 0x1F1F4};
        vFlags[78] = new int[]{0x1F1FA, 0x1F1FE};
        vFlags[79] = new int[]{0x1F1E8, 0x1F1F2};
        vFlags[80] = new int[]{0x1F1E8, 0x1F1E9};
        vFlags[81] = new int[]{0x1F1F8, 0x1F1F3};
        vFlags[82] = new int[]{0x1F1FF, 0x1F1E6};
        vFlags[83] = new int[]{0x1F3F4, 0x200D, 0x2620, 0xFE0F};
        vFlags[84] = new int[]{0x1F3C1};
        vFlags[85] = new int[]{0x1F3F4};
        vFlags[86] = new int[]{0x1F3F3};
        vFlags[87] = new int[]{0x262A};
        vFlags[88] = new int[]{0x262B};
        vFlags[89] = new int[]{0x271F};
        vFlags[90] = new int[]{0x2721};
        vFlags[91] = new int[]{0x262D};
        vFlags[92] = new int[]{0x262F};
        vFlags[93] = new int[]{0x1FAAF};
        // Rows 94 to 119 are 26 single-value rows that cover every value from 0x1F1E6 to 0x1F1FF
        // exactly once, in an unsorted order. Those values therefore occur both alone here and
        // inside the pairs above. Rows 84 to 93 and 120 to 122 hold values outside that range.
        vFlags[94] = new int[]{0x1F1F6};
        vFlags[95] = new int[]{0x1F1FC};
        vFlags[96] = new int[]{0x1F1EA};
        vFlags[97] = new int[]{0x1F1F7};
        vFlags[98] = new int[]{0x1F1F9};
        vFlags[99] = new int[]{0x1F1FE};
        vFlags[100] = new int[]{0x1F1FA};
        vFlags[101] = new int[]{0x1F1EE};
        vFlags[102] = new int[]{0x1F1F4};
        vFlags[103] = new int[]{0x1F1F5};
        vFlags[104] = new int[]{0x1F1E6};
        vFlags[105] = new int[]{0x1F1F8};
        vFlags[106] = new int[]{0x1F1E9};
        vFlags[107] = new int[]{0x1F1EB};
        vFlags[108] = new int[]{0x1F1EC};
        vFlags[109] = new int[]{0x1F1ED};
        vFlags[110] = new int[]{0x1F1EF};
        vFlags[111] = new int[]{0x1F1F0};
        vFlags[112] = new int[]{0x1F1F1};
        vFlags[113] = new int[]{0x1F1F2};
        vFlags[114] = new int[]{0x1F1FF};
        vFlags[115] = new int[]{0x1F1FD};
        vFlags[116] = new int[]{0x1F1E8};
        vFlags[117] = new int[]{0x1F1FB};
        vFlags[118] = new int[]{0x1F1E7};
        vFlags[119] = new int[]{0x1F1F3};
        vFlags[120] = new int[]{0x203C};
        vFlags[121] = new int[]{0x2049};
        vFlags[122] = new int[]{0x2139};
            
        // Stores the converted list under flagPairs, single-value rows included.
        flagPairs = EmojiLists.ofCodePoints(vFlags);
    }
    
    /**
     * Zodiac and symbols block: 13 single-value rows. Row 12 (0x1F9A0) duplicates row 15 of the
     * fifth animal group.
     */
    static
    {
        final int[][] vZodiacAndSymbols = new int[13][];
        vZodiacAndSymbols[0] = new int[] {0x264F};
        vZodiacAndSymbols[1] = new int[] {0x2650};
        vZodiacAndSymbols[2] = new int[] {0x2652};
        vZodiacAndSymbols[3] = new int[] {0x2648};
        vZodiacAndSymbols[4] = new int[] {0x269B};
        vZodiacAndSymbols[5] = new int[] {0x267B};
        vZodiacAndSymbols[6] = new int[] {0x26EA};
        vZodiacAndSymbols[7] = new int[] {0x1F54C};
        vZodiacAndSymbols[8] = new int[] {0x1F54D};
        vZodiacAndSymbols[9] = new int[] {0x1F54B};
        vZodiacAndSymbols[10] = new int[] {0x1F6D5};
        vZodiacAndSymbols[11] = new int[] {0x1F4A2};
        vZodiacAndSymbols[12] = new int[] {0x1F9A0};
            
        zodiacAndSymbols = EmojiLists.ofCodePoints(vZodiacAndSymbols);
    }
    
    /**
     * Money block: 11 rows. Rows 3, 4, 6, 7, 8, 9 and 10 duplicate objects rows 109, 108, 129,
     * 110, 105, 107 and 104. Rows 0 to 2 and 5 occur in no other list here.
     */
    static
    {
        final int[][] vMoney = new int[11][];
        vMoney[0] = new int[] {0x1F3E5};
        vMoney[1] = new int[] {0x1F3E6};
        vMoney[2] = new int[] {0x1F3E7};
        vMoney[3] = new int[] {0x1F4B8};
        vMoney[4] = new int[] {0x1F4B7};
        vMoney[5] = new int[] {0x1F4B4};
        vMoney[6] = new int[] {0x1F4BC};
        vMoney[7] = new int[] {0x1F4B3};
        vMoney[8] = new int[] {0x1FA99};
        vMoney[9] = new int[] {0x1F4B6};
        vMoney[10] = new int[] {0x1F4B0};
            
        money = EmojiLists.ofCodePoints(vMoney);
    }
    
    /**
     * Vehicles block: 17 single-value rows. Rows 4 and 5 duplicate activities rows 32 and 28, and
     * row 7 (0x1FA73) duplicates objects row 192.
     */
    static
    {
        final int[][] vVehicles = new int[17][];
        vVehicles[0] = new int[] {0x1F6EC};
        vVehicles[1] = new int[] {0x1F6EB};
        vVehicles[2] = new int[] {0x1F3ED};
        vVehicles[3] = new int[] {0x1F6CD};
        vVehicles[4] = new int[] {0x1FA82};
        vVehicles[5] = new int[] {0x1F93F};
        vVehicles[6] = new int[] {0x1FA72};
        vVehicles[7] = new int[] {0x1FA73};
        vVehicles[8] = new int[] {0x1F9BA};
        vVehicles[9] = new int[] {0x1F6A2};
        vVehicles[10] = new int[] {0x1F680};
        vVehicles[11] = new int[] {0x1F697};
        vVehicles[12] = new int[] {0x1F691};
        vVehicles[13] = new int[] {0x1F3CD};
        vVehicles[14] = new int[] {0x1F682};
        vVehicles[15] = new int[] {0x26FD};
        vVehicles[16] = new int[] {0x1F6DE};
            
        vehicles = EmojiLists.ofCodePoints(vVehicles);
    }
    
    /**
     * Arrows and math block, the last to run: 42 rows. Only row 0 has more than one value.
     */
    static
    {
        final int[][] vArrowsAndMath = new int[42][];
        vArrowsAndMath[0] = new int[] {0x2716, 0xFE0F};
        vArrowsAndMath[1] = new int[] {0x2795};
        vArrowsAndMath[2] = new int[] {0x2796};
        vArrowsAndMath[3] = new int[] {0x2797};
        vArrowsAndMath[4] = new int[] {0x1F7F0};
        vArrowsAndMath[5] = new int[] {0x279F};
        vArrowsAndMath[6] = new int[] {0x2794};
        vArrowsAndMath[7] = new int[] {0x27A4};
        vArrowsAndMath[8] = new int[] {0x27A6};
        vArrowsAndMath[9] = new int[] {0x27A9};
        vArrowsAndMath[10] = new int[] {0x27A2};
        vArrowsAndMath[11] = new int[] {0x27A3};
        vArrowsAndMath[12] = new int[] {0x27A5};
        vArrowsAndMath[13] = new int[] {0x27B3};
        vArrowsAndMath[14] = new int[] {0x27B8};
        vArrowsAndMath[15] = new int[] {0x27AF};
        vArrowsAndMath[16] = new int[] {0x2B0C};
        vArrowsAndMath[17] = new int[] {0x2196};
        vArrowsAndMath[18] = new int[] {0x2197};
        vArrowsAndMath[19] = new int[] {0x2198};
        vArrowsAndMath[20] = new int[] {0x2199};
        vArrowsAndMath[21] = new int[] {0x2714};
        vArrowsAndMath[22] = new int[] {0x27A1};
        vArrowsAndMath[23] = new int[] {0x2B07};
        vArrowsAndMath[24] = new int[] {0x2B06};
        vArrowsAndMath[25] = new int[] {0x2934};
        vArrowsAndMath[26] = new int[] {0x2935};
        vArrowsAndMath[27] = new int[] {0x21AA};
        vArrowsAndMath[28] = new int[] {0x21A9};
        // Rows 29 to 32 hold the only values in the file below 0x100, each fitting in one UTF-16
        // char. Rows 37 to 40 hold the consecutive values 0x1D6FC to 0x1D6FF, each needing a
        // surrogate pair in a Java String.
        vArrowsAndMath[29] = new int[] {0x7E};
        vArrowsAndMath[30] = new int[] {0xB1};
        vArrowsAndMath[31] = new int[] {0xD7};
        vArrowsAndMath[32] = new int[] {0xF7};
        vArrowsAndMath[33] = new int[] {0x2260};
        vArrowsAndMath[34] = new int[] {0x2264};
        vArrowsAndMath[35] = new int[] {0x2265};
        vArrowsAndMath[36] = new int[] {0x2248};
        vArrowsAndMath[37] = new int[] {0x1D6FC};
        vArrowsAndMath[38] = new int[] {0x1D6FD};
        vArrowsAndMath[39] = new int[] {0x1D6FE};
        vArrowsAndMath[40] = new int[] {0x1D6FF};
        vArrowsAndMath[41] = new int[] {0x2200};
            
        // Last assignment of the class. Once this block completes, initialization is finished and
        // all seventeen fields are set.
        arrowsAndMath = EmojiLists.ofCodePoints(vArrowsAndMath);
    }
}
