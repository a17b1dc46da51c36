/*
 * Reads the SIM and network operator strings from Android's TelephonyManager, caches them in two
 * static fields, and maps the first three characters of an operator string to a value from a
 * static table filled at class initialization. The fields act as a three-state cache: the empty
 * string means nothing has been loaded yet, a non-empty string is a stored result, and null means
 * a load ran and the device reported nothing. getSimOperator and getNetworkOperator, and the
 * methods built on them, call loadOperators on first use. getCachedSimOperator and
 * getCachedNetworkOperator, and the name methods built on them, only read the fields and never
 * query the device. hasSimCard asks the device for the SIM state on every call and does not use
 * the cache.
 */
package ralritro;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.Locale;

/**
 * Every member is static, so all callers in the process share one cache and one lookup table, and
 * any load done through one method is seen by all the others.
 */
public class OperatorInfo {
    /**
     * Compared against the start of the SIM operator string in isDomesticSim. It is produced by
     * StringFog.brteqbvgw from the same argument as one of the map's keys below.
     */
    public static final String operatorPrefix = StringFog.brteqbvgw("AlUJ");
    /**
     * Keyed by the three-character prefix that lookupOperatorName cuts from an operator string.
     * HashMap.get returns null for any prefix not put here. Several keys share one value, so a
     * value does not identify a single key.
     */
    public static final HashMap<String, String> operatorNames = new HashMap<>();
    /**
     * Starts as the empty string, meaning not loaded yet. loadOperators replaces it with the
     * device's value, or with null when that value is empty.
     */
    public static String simOperator = "";
    /**
     * Follows the same three states as simOperator and is filled by the same loadOperators call,
     * never on its own.
     */
    public static String networkOperator = "";

    static {
        // Runs once when the class is initialized, before any static method can use the table.
        // Each key and value is the result of StringFog.brteqbvgw on a fixed argument. A later put
        // with an equal key replaces the earlier value.
        operatorNames.put(StringFog.brteqbvgw("BFML"), StringFog.brteqbvgw("URE="));
        operatorNames.put(StringFog.brteqbvgw("BFMN"), StringFog.brteqbvgw("WA8="));
        operatorNames.put(StringFog.brteqbvgw("BFMP"), StringFog.brteqbvgw("VAY="));
        operatorNames.put(StringFog.brteqbvgw("BFMB"), StringFog.brteqbvgw("UBE="));
        operatorNames.put(StringFog.brteqbvgw("BFIL"), StringFog.brteqbvgw("WwA="));
        operatorNames.put(StringFog.brteqbvgw("BFIK"), StringFog.brteqbvgw("Vwc="));
        operatorNames.put(StringFog.brteqbvgw("BFIN"), StringFog.brteqbvgw("UxA="));
        operatorNames.put(StringFog.brteqbvgw("BFIP"), StringFog.brteqbvgw("XhY="));
        operatorNames.put(StringFog.brteqbvgw("BFIB"), StringFog.brteqbvgw("VAI="));
        operatorNames.put(StringFog.brteqbvgw("BFIA"), StringFog.brteqbvgw("XhE="));
        operatorNames.put(StringFog.brteqbvgw("BFEJ"), StringFog.brteqbvgw("RBA="));
        operatorNames.put(StringFog.brteqbvgw("BFEL"), StringFog.brteqbvgw("Xxc="));
        operatorNames.put(StringFog.brteqbvgw("BFEM"), StringFog.brteqbvgw("QAI="));
        operatorNames.put(StringFog.brteqbvgw("BFEP"), StringFog.brteqbvgw("RAw="));
        operatorNames.put(StringFog.brteqbvgw("BFEB"), StringFog.brteqbvgw("VQs="));
        operatorNames.put(StringFog.brteqbvgw("BFAJ"), StringFog.brteqbvgw("VRk="));
        operatorNames.put(StringFog.brteqbvgw("BFAI"), StringFog.brteqbvgw("RQg="));
        operatorNames.put(StringFog.brteqbvgw("BFAL"), StringFog.brteqbvgw("Vxc="));
        operatorNames.put(StringFog.brteqbvgw("BFAN"), StringFog.brteqbvgw("Qwg="));
        operatorNames.put(StringFog.brteqbvgw("BFAM"), StringFog.brteqbvgw("Qwg="));
        operatorNames.put(StringFog.brteqbvgw("BFAB"), StringFog.brteqbvgw("Ugg="));
        operatorNames.put(StringFog.brteqbvgw("BFcJ"), StringFog.brteqbvgw("RQY="));
        operatorNames.put(StringFog.brteqbvgw("BFcL"), StringFog.brteqbvgw("WAw="));
        operatorNames.put(StringFog.brteqbvgw("BFcN"), StringFog.brteqbvgw("UAo="));
        operatorNames.put(StringFog.brteqbvgw("BFcP"), StringFog.brteqbvgw("Whc="));
        operatorNames.put(StringFog.brteqbvgw("BFcO"), StringFog.brteqbvgw("WhU="));
        operatorNames.put(StringFog.brteqbvgw("BFcB"), StringFog.brteqbvgw("UwY="));
        operatorNames.put(StringFog.brteqbvgw("BFYJ"), StringFog.brteqbvgw("RBY="));
        operatorNames.put(StringFog.brteqbvgw("BFYM"), StringFog.brteqbvgw("QwI="));
        operatorNames.put(StringFog.brteqbvgw("BFYO"), StringFog.brteqbvgw("VBo="));
        operatorNames.put(StringFog.brteqbvgw("BFYA"), StringFog.brteqbvgw("Wwc="));
        operatorNames.put(StringFog.brteqbvgw("BFUJ"), StringFog.brteqbvgw("Rg8="));
        operatorNames.put(StringFog.brteqbvgw("BFUL"), StringFog.brteqbvgw("UgY="));
        operatorNames.put(StringFog.brteqbvgw("BFUP"), StringFog.brteqbvgw("UQo="));
        operatorNames.put(StringFog.brteqbvgw("BFUB"), StringFog.brteqbvgw("Rhc="));
        operatorNames.put(StringFog.brteqbvgw("BFQJ"), StringFog.brteqbvgw("WhY="));
        operatorNames.put(StringFog.brteqbvgw("BFQL"), StringFog.brteqbvgw("XwY="));
        operatorNames.put(StringFog.brteqbvgw("BFQN"), StringFog.brteqbvgw("XxA="));
        operatorNames.put(StringFog.brteqbvgw("BFQP"), StringFog.brteqbvgw("Vw8="));
        operatorNames.put(StringFog.brteqbvgw("BFQB"), StringFog.brteqbvgw("Wxc="));
        operatorNames.put(StringFog.brteqbvgw("BFsJ"), StringFog.brteqbvgw("VRo="));
        operatorNames.put(StringFog.brteqbvgw("BFsL"), StringFog.brteqbvgw("UQY="));
        operatorNames.put(StringFog.brteqbvgw("BFsK"), StringFog.brteqbvgw("Vw4="));
        operatorNames.put(StringFog.brteqbvgw("BFsN"), StringFog.brteqbvgw("VAQ="));
        operatorNames.put(StringFog.brteqbvgw("BFsP"), StringFog.brteqbvgw("QhE="));
        operatorNames.put(StringFog.brteqbvgw("BFsB"), StringFog.brteqbvgw("UAw="));
        operatorNames.put(StringFog.brteqbvgw("BFsA"), StringFog.brteqbvgw("UQY="));
        operatorNames.put(StringFog.brteqbvgw("BFoJ"), StringFog.brteqbvgw("UQ8="));
        operatorNames.put(StringFog.brteqbvgw("BFoL"), StringFog.brteqbvgw("RQ4="));
        operatorNames.put(StringFog.brteqbvgw("BFoK"), StringFog.brteqbvgw("RQo="));
        operatorNames.put(StringFog.brteqbvgw("BFoN"), StringFog.brteqbvgw("Wwg="));
        operatorNames.put(StringFog.brteqbvgw("BFoM"), StringFog.brteqbvgw("Wgo="));
        operatorNames.put(StringFog.brteqbvgw("BFoO"), StringFog.brteqbvgw("WwY="));
        operatorNames.put(StringFog.brteqbvgw("BVML"), StringFog.brteqbvgw("VQI="));
        operatorNames.put(StringFog.brteqbvgw("BVMB"), StringFog.brteqbvgw("Rg4="));
        // These seven keys all map to the same value, as do smaller runs further down, so lookups
        // by any of them return equal strings.
        operatorNames.put(StringFog.brteqbvgw("BVIJ"), StringFog.brteqbvgw("QxA="));
        operatorNames.put(StringFog.brteqbvgw("BVII"), StringFog.brteqbvgw("QxA="));
        operatorNames.put(StringFog.brteqbvgw("BVIL"), StringFog.brteqbvgw("QxA="));
        operatorNames.put(StringFog.brteqbvgw("BVIK"), StringFog.brteqbvgw("QxA="));
        operatorNames.put(StringFog.brteqbvgw("BVIN"), StringFog.brteqbvgw("QxA="));
        operatorNames.put(StringFog.brteqbvgw("BVIM"), StringFog.brteqbvgw("QxA="));
        operatorNames.put(StringFog.brteqbvgw("BVIP"), StringFog.brteqbvgw("QxA="));
        operatorNames.put(StringFog.brteqbvgw("BVAJ"), StringFog.brteqbvgw("RhE="));
        operatorNames.put(StringFog.brteqbvgw("BVAL"), StringFog.brteqbvgw("QAo="));
        operatorNames.put(StringFog.brteqbvgw("BVAN"), StringFog.brteqbvgw("Wxs="));
        operatorNames.put(StringFog.brteqbvgw("BVAB"), StringFog.brteqbvgw("XA4="));
        operatorNames.put(StringFog.brteqbvgw("BVcJ"), StringFog.brteqbvgw("WxI="));
        operatorNames.put(StringFog.brteqbvgw("BVcL"), StringFog.brteqbvgw("VAE="));
        operatorNames.put(StringFog.brteqbvgw("BVcN"), StringFog.brteqbvgw("VwQ="));
        operatorNames.put(StringFog.brteqbvgw("BVcP"), StringFog.brteqbvgw("XRo="));
        operatorNames.put(StringFog.brteqbvgw("BVcB"), StringFog.brteqbvgw("QAQ="));
        operatorNames.put(StringFog.brteqbvgw("BVYJ"), StringFog.brteqbvgw("VA4="));
        operatorNames.put(StringFog.brteqbvgw("BVYL"), StringFog.brteqbvgw("UQc="));
        operatorNames.put(StringFog.brteqbvgw("BVYN"), StringFog.brteqbvgw("Qwg="));
        operatorNames.put(StringFog.brteqbvgw("BVYP"), StringFog.brteqbvgw("XQ0="));
        operatorNames.put(StringFog.brteqbvgw("BVYB"), StringFog.brteqbvgw("WgA="));
        operatorNames.put(StringFog.brteqbvgw("BVUJ"), StringFog.brteqbvgw("QAA="));
        operatorNames.put(StringFog.brteqbvgw("BVUL"), StringFog.brteqbvgw("Vw0="));
        operatorNames.put(StringFog.brteqbvgw("BVUK"), StringFog.brteqbvgw("VxQ="));
        operatorNames.put(StringFog.brteqbvgw("BVUN"), StringFog.brteqbvgw("VBA="));
        operatorNames.put(StringFog.brteqbvgw("BVUM"), StringFog.brteqbvgw("Vwo="));
        operatorNames.put(StringFog.brteqbvgw("BVUP"), StringFog.brteqbvgw("Ug4="));
        operatorNames.put(StringFog.brteqbvgw("BVUB"), StringFog.brteqbvgw("VRY="));
        operatorNames.put(StringFog.brteqbvgw("BVQJ"), StringFog.brteqbvgw("Ugw="));
        operatorNames.put(StringFog.brteqbvgw("BVQL"), StringFog.brteqbvgw("Xhc="));
        operatorNames.put(StringFog.brteqbvgw("BVQN"), StringFog.brteqbvgw("Qhc="));
        operatorNames.put(StringFog.brteqbvgw("BVQP"), StringFog.brteqbvgw("QgA="));
        operatorNames.put(StringFog.brteqbvgw("AlMJ"), StringFog.brteqbvgw("Vxk="));
        operatorNames.put(StringFog.brteqbvgw("AlMI"), StringFog.brteqbvgw("XRk="));
        operatorNames.put(StringFog.brteqbvgw("AlML"), StringFog.brteqbvgw("VBc="));
        operatorNames.put(StringFog.brteqbvgw("AlMN"), StringFog.brteqbvgw("Xw0="));
        operatorNames.put(StringFog.brteqbvgw("AlMM"), StringFog.brteqbvgw("Xw0="));
        operatorNames.put(StringFog.brteqbvgw("AlMP"), StringFog.brteqbvgw("Xw0="));
        operatorNames.put(StringFog.brteqbvgw("AlIJ"), StringFog.brteqbvgw("Rgg="));
        operatorNames.put(StringFog.brteqbvgw("AlIL"), StringFog.brteqbvgw("VwU="));
        operatorNames.put(StringFog.brteqbvgw("AlIK"), StringFog.brteqbvgw("Wgg="));
        operatorNames.put(StringFog.brteqbvgw("AlIN"), StringFog.brteqbvgw("Ww4="));
        operatorNames.put(StringFog.brteqbvgw("AlIM"), StringFog.brteqbvgw("WgE="));
        operatorNames.put(StringFog.brteqbvgw("AlIP"), StringFog.brteqbvgw("XAw="));
        operatorNames.put(StringFog.brteqbvgw("AlIO"), StringFog.brteqbvgw("RRo="));
        operatorNames.put(StringFog.brteqbvgw("AlIB"), StringFog.brteqbvgw("XxI="));
        operatorNames.put(StringFog.brteqbvgw("AlIA"), StringFog.brteqbvgw("XRQ="));
        operatorNames.put(StringFog.brteqbvgw("AlEJ"), StringFog.brteqbvgw("RQI="));
        operatorNames.put(StringFog.brteqbvgw("AlEI"), StringFog.brteqbvgw("TwY="));
        operatorNames.put(StringFog.brteqbvgw("AlEL"), StringFog.brteqbvgw("WQ4="));
        operatorNames.put(StringFog.brteqbvgw("AlEN"), StringFog.brteqbvgw("VwY="));
        operatorNames.put(StringFog.brteqbvgw("AlEM"), StringFog.brteqbvgw("Xw8="));
        operatorNames.put(StringFog.brteqbvgw("AlEP"), StringFog.brteqbvgw("VAs="));
        operatorNames.put(StringFog.brteqbvgw("AlEO"), StringFog.brteqbvgw("RwI="));
        operatorNames.put(StringFog.brteqbvgw("AlEB"), StringFog.brteqbvgw("Ww0="));
        operatorNames.put(StringFog.brteqbvgw("AlEA"), StringFog.brteqbvgw("WBM="));
        operatorNames.put(StringFog.brteqbvgw("AlAJ"), StringFog.brteqbvgw("VwY="));
        operatorNames.put(StringFog.brteqbvgw("AlAI"), StringFog.brteqbvgw("VwY="));
        operatorNames.put(StringFog.brteqbvgw("AlAL"), StringFog.brteqbvgw("XxE="));
        operatorNames.put(StringFog.brteqbvgw("AlAN"), StringFog.brteqbvgw("Qxk="));
        operatorNames.put(StringFog.brteqbvgw("AlAP"), StringFog.brteqbvgw("Qgk="));
        operatorNames.put(StringFog.brteqbvgw("AlAO"), StringFog.brteqbvgw("XQQ="));
        operatorNames.put(StringFog.brteqbvgw("AlAB"), StringFog.brteqbvgw("Qg4="));
        operatorNames.put(StringFog.brteqbvgw("AlcJ"), StringFog.brteqbvgw("XBM="));
        operatorNames.put(StringFog.brteqbvgw("AlcI"), StringFog.brteqbvgw("XBM="));
        operatorNames.put(StringFog.brteqbvgw("AlYJ"), StringFog.brteqbvgw("XRE="));
        operatorNames.put(StringFog.brteqbvgw("AlYL"), StringFog.brteqbvgw("QA0="));
        operatorNames.put(StringFog.brteqbvgw("AlYN"), StringFog.brteqbvgw("Xgg="));
        operatorNames.put(StringFog.brteqbvgw("AlYM"), StringFog.brteqbvgw("Www="));
        operatorNames.put(StringFog.brteqbvgw("AlYP"), StringFog.brteqbvgw("XQs="));
        operatorNames.put(StringFog.brteqbvgw("AlYO"), StringFog.brteqbvgw("WgI="));
        operatorNames.put(StringFog.brteqbvgw("AlUJ"), StringFog.brteqbvgw("VQ0="));
        operatorNames.put(StringFog.brteqbvgw("AlUP"), StringFog.brteqbvgw("QhQ="));
        operatorNames.put(StringFog.brteqbvgw("AlUO"), StringFog.brteqbvgw("XRM="));
        operatorNames.put(StringFog.brteqbvgw("AlQJ"), StringFog.brteqbvgw("VAc="));
        operatorNames.put(StringFog.brteqbvgw("AlQL"), StringFog.brteqbvgw("WxU="));
        operatorNames.put(StringFog.brteqbvgw("A1ML"), StringFog.brteqbvgw("Wxo="));
        operatorNames.put(StringFog.brteqbvgw("A1MM"), StringFog.brteqbvgw("VxY="));
        operatorNames.put(StringFog.brteqbvgw("A1IJ"), StringFog.brteqbvgw("Xwc="));
        operatorNames.put(StringFog.brteqbvgw("A1IN"), StringFog.brteqbvgw("Qg8="));
        operatorNames.put(StringFog.brteqbvgw("A1IM"), StringFog.brteqbvgw("Rgs="));
        operatorNames.put(StringFog.brteqbvgw("A1EJ"), StringFog.brteqbvgw("Qgs="));
        operatorNames.put(StringFog.brteqbvgw("A1EM"), StringFog.brteqbvgw("RQQ="));
        operatorNames.put(StringFog.brteqbvgw("A1EB"), StringFog.brteqbvgw("VA0="));
        operatorNames.put(StringFog.brteqbvgw("A1AJ"), StringFog.brteqbvgw("WBk="));
        operatorNames.put(StringFog.brteqbvgw("A1AP"), StringFog.brteqbvgw("WBE="));
        operatorNames.put(StringFog.brteqbvgw("A1AO"), StringFog.brteqbvgw("RgQ="));
        operatorNames.put(StringFog.brteqbvgw("A1AA"), StringFog.brteqbvgw("Qgw="));
        operatorNames.put(StringFog.brteqbvgw("A1cJ"), StringFog.brteqbvgw("RQE="));
        operatorNames.put(StringFog.brteqbvgw("A1cI"), StringFog.brteqbvgw("QBY="));
        operatorNames.put(StringFog.brteqbvgw("A1cL"), StringFog.brteqbvgw("UAk="));
        operatorNames.put(StringFog.brteqbvgw("A1cN"), StringFog.brteqbvgw("VxA="));
        operatorNames.put(StringFog.brteqbvgw("A1cM"), StringFog.brteqbvgw("XQo="));
        operatorNames.put(StringFog.brteqbvgw("A1cP"), StringFog.brteqbvgw("WAA="));
        operatorNames.put(StringFog.brteqbvgw("A1cO"), StringFog.brteqbvgw("RgU="));
        operatorNames.put(StringFog.brteqbvgw("A1cB"), StringFog.brteqbvgw("VQg="));
        operatorNames.put(StringFog.brteqbvgw("A1cA"), StringFog.brteqbvgw("QRA="));
        operatorNames.put(StringFog.brteqbvgw("A1YJ"), StringFog.brteqbvgw("UA4="));
        operatorNames.put(StringFog.brteqbvgw("A1YI"), StringFog.brteqbvgw("Wws="));
        operatorNames.put(StringFog.brteqbvgw("A1YL"), StringFog.brteqbvgw("RhQ="));
        operatorNames.put(StringFog.brteqbvgw("A1YK"), StringFog.brteqbvgw("QhU="));
        operatorNames.put(StringFog.brteqbvgw("A1YM"), StringFog.brteqbvgw("WBY="));
        operatorNames.put(StringFog.brteqbvgw("AFML"), StringFog.brteqbvgw("UwQ="));
        operatorNames.put(StringFog.brteqbvgw("AFMK"), StringFog.brteqbvgw("Uhk="));
        operatorNames.put(StringFog.brteqbvgw("AFMN"), StringFog.brteqbvgw("WwI="));
        operatorNames.put(StringFog.brteqbvgw("AFMM"), StringFog.brteqbvgw("Qg0="));
        operatorNames.put(StringFog.brteqbvgw("AFMP"), StringFog.brteqbvgw("Who="));
        operatorNames.put(StringFog.brteqbvgw("AFMO"), StringFog.brteqbvgw("UQ4="));
        operatorNames.put(StringFog.brteqbvgw("AFMB"), StringFog.brteqbvgw("RQ0="));
        operatorNames.put(StringFog.brteqbvgw("AFMA"), StringFog.brteqbvgw("WxE="));
        operatorNames.put(StringFog.brteqbvgw("AFIJ"), StringFog.brteqbvgw("Ww8="));
        operatorNames.put(StringFog.brteqbvgw("AFII"), StringFog.brteqbvgw("UQ0="));
        operatorNames.put(StringFog.brteqbvgw("AFIL"), StringFog.brteqbvgw("VQo="));
        operatorNames.put(StringFog.brteqbvgw("AFIK"), StringFog.brteqbvgw("VAU="));
        operatorNames.put(StringFog.brteqbvgw("AFIN"), StringFog.brteqbvgw("WAY="));
        operatorNames.put(StringFog.brteqbvgw("AFIM"), StringFog.brteqbvgw("QgQ="));
        operatorNames.put(StringFog.brteqbvgw("AFIP"), StringFog.brteqbvgw("VAk="));
        operatorNames.put(StringFog.brteqbvgw("AFIO"), StringFog.brteqbvgw("WxY="));
        operatorNames.put(StringFog.brteqbvgw("AFIB"), StringFog.brteqbvgw("WhE="));
        operatorNames.put(StringFog.brteqbvgw("AFIA"), StringFog.brteqbvgw("RQ8="));
        operatorNames.put(StringFog.brteqbvgw("AFEJ"), StringFog.brteqbvgw("UQs="));
        operatorNames.put(StringFog.brteqbvgw("AFEI"), StringFog.brteqbvgw("WAQ="));
        operatorNames.put(StringFog.brteqbvgw("AFEL"), StringFog.brteqbvgw("Qgc="));
        operatorNames.put(StringFog.brteqbvgw("AFEK"), StringFog.brteqbvgw("VQU="));
        operatorNames.put(StringFog.brteqbvgw("AFEN"), StringFog.brteqbvgw("VQ4="));
        operatorNames.put(StringFog.brteqbvgw("AFEM"), StringFog.brteqbvgw("VRU="));
        operatorNames.put(StringFog.brteqbvgw("AFEP"), StringFog.brteqbvgw("RRc="));
        operatorNames.put(StringFog.brteqbvgw("AFEO"), StringFog.brteqbvgw("URI="));
        operatorNames.put(StringFog.brteqbvgw("AFEB"), StringFog.brteqbvgw("UQI="));
        operatorNames.put(StringFog.brteqbvgw("AFEA"), StringFog.brteqbvgw("VQQ="));
        operatorNames.put(StringFog.brteqbvgw("AFAJ"), StringFog.brteqbvgw("VQc="));
        operatorNames.put(StringFog.brteqbvgw("AFAI"), StringFog.brteqbvgw("Vww="));
        operatorNames.put(StringFog.brteqbvgw("AFAL"), StringFog.brteqbvgw("URQ="));
        operatorNames.put(StringFog.brteqbvgw("AFAK"), StringFog.brteqbvgw("RQA="));
        operatorNames.put(StringFog.brteqbvgw("AFAN"), StringFog.brteqbvgw("RQc="));
        operatorNames.put(StringFog.brteqbvgw("AFAM"), StringFog.brteqbvgw("RBQ="));
        operatorNames.put(StringFog.brteqbvgw("AFAP"), StringFog.brteqbvgw("Uxc="));
        operatorNames.put(StringFog.brteqbvgw("AFAO"), StringFog.brteqbvgw("RQw="));
        operatorNames.put(StringFog.brteqbvgw("AFAB"), StringFog.brteqbvgw("Ugk="));
        operatorNames.put(StringFog.brteqbvgw("AFAA"), StringFog.brteqbvgw("XQY="));
        operatorNames.put(StringFog.brteqbvgw("AFcJ"), StringFog.brteqbvgw("Qhk="));
        operatorNames.put(StringFog.brteqbvgw("AFcI"), StringFog.brteqbvgw("QwQ="));
        operatorNames.put(StringFog.brteqbvgw("AFcL"), StringFog.brteqbvgw("VAo="));
        operatorNames.put(StringFog.brteqbvgw("AFcK"), StringFog.brteqbvgw("Wxk="));
        operatorNames.put(StringFog.brteqbvgw("AFcM"), StringFog.brteqbvgw("TA4="));
        operatorNames.put(StringFog.brteqbvgw("AFcP"), StringFog.brteqbvgw("WwQ="));
        operatorNames.put(StringFog.brteqbvgw("AFcO"), StringFog.brteqbvgw("RAY="));
        operatorNames.put(StringFog.brteqbvgw("AFcB"), StringFog.brteqbvgw("TBQ="));
        operatorNames.put(StringFog.brteqbvgw("AFcA"), StringFog.brteqbvgw("WAI="));
        operatorNames.put(StringFog.brteqbvgw("AFYJ"), StringFog.brteqbvgw("WxQ="));
        operatorNames.put(StringFog.brteqbvgw("AFYI"), StringFog.brteqbvgw("WhA="));
        operatorNames.put(StringFog.brteqbvgw("AFYL"), StringFog.brteqbvgw("VBQ="));
        operatorNames.put(StringFog.brteqbvgw("AFYK"), StringFog.brteqbvgw("RRk="));
        operatorNames.put(StringFog.brteqbvgw("AFYN"), StringFog.brteqbvgw("XQ4="));
        operatorNames.put(StringFog.brteqbvgw("AFYM"), StringFog.brteqbvgw("TAI="));
        operatorNames.put(StringFog.brteqbvgw("AFYO"), StringFog.brteqbvgw("UxE="));
        operatorNames.put(StringFog.brteqbvgw("AFYA"), StringFog.brteqbvgw("RRA="));
        operatorNames.put(StringFog.brteqbvgw("AVML"), StringFog.brteqbvgw("VBk="));
        operatorNames.put(StringFog.brteqbvgw("AVMN"), StringFog.brteqbvgw("URc="));
        operatorNames.put(StringFog.brteqbvgw("AVMP"), StringFog.brteqbvgw("RRU="));
        operatorNames.put(StringFog.brteqbvgw("AVMB"), StringFog.brteqbvgw("Xg0="));
        operatorNames.put(StringFog.brteqbvgw("AVIJ"), StringFog.brteqbvgw("WAo="));
        operatorNames.put(StringFog.brteqbvgw("AVIL"), StringFog.brteqbvgw("VRE="));
        operatorNames.put(StringFog.brteqbvgw("AVIN"), StringFog.brteqbvgw("RgI="));
        operatorNames.put(StringFog.brteqbvgw("AVIP"), StringFog.brteqbvgw("RgY="));
        operatorNames.put(StringFog.brteqbvgw("AVEL"), StringFog.brteqbvgw("VxE="));
        operatorNames.put(StringFog.brteqbvgw("AVEN"), StringFog.brteqbvgw("VBE="));
        operatorNames.put(StringFog.brteqbvgw("AVAJ"), StringFog.brteqbvgw("VQ8="));
        operatorNames.put(StringFog.brteqbvgw("AVAL"), StringFog.brteqbvgw("VQw="));
        operatorNames.put(StringFog.brteqbvgw("AVAN"), StringFog.brteqbvgw("QAY="));
        operatorNames.put(StringFog.brteqbvgw("AVAP"), StringFog.brteqbvgw("VAw="));
        operatorNames.put(StringFog.brteqbvgw("AVAB"), StringFog.brteqbvgw("URo="));
        operatorNames.put(StringFog.brteqbvgw("AVcJ"), StringFog.brteqbvgw("UwA="));
        operatorNames.put(StringFog.brteqbvgw("AVcN"), StringFog.brteqbvgw("Rho="));
        operatorNames.put(StringFog.brteqbvgw("AVcP"), StringFog.brteqbvgw("RRE="));
        operatorNames.put(StringFog.brteqbvgw("AVcB"), StringFog.brteqbvgw("Qxo="));
        operatorNames.put(StringFog.brteqbvgw("AVYJ"), StringFog.brteqbvgw("UAg="));
    }

    /**
     * Gives the same result as getNetworkOperator, including the load on first use.
     * getNetworkOperatorLabel goes through this method.
     */
    public static String getNetworkOperatorCode(Context context) {
        return getNetworkOperator(context);
    }

    /**
     * Reads both operator strings in one pass and turns empty results into null. Later calls to
     * either getter then return without asking the device again.
     */
    public static void loadOperators(Context context) {
        // The cast assumes the service is a TelephonyManager. If getSystemService returns null,
        // the first call inside the try throws and the catch swallows it. Both fields then keep
        // their previous values, so the next getter call tries the load again.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.brteqbvgw("RgtWX1Q="));
        // Any exception in this block is swallowed, and the fields keep whatever was assigned
        // before it. If getNetworkOperator throws, simOperator holds the raw device value without
        // the null step below, and networkOperator is unchanged.
        try {
            simOperator = telephonyManager.getSimOperator();
            networkOperator = telephonyManager.getNetworkOperator();
            // The empty-to-null step runs only after both reads succeed. TextUtils.isEmpty treats
            // a null reply the same as an empty one, so either becomes null here.
            if (TextUtils.isEmpty(simOperator)) {
                simOperator = null;
            }
            // A non-empty network value is stored as the full string. Only lookupOperatorName
            // later cuts it to three characters.
            if (TextUtils.isEmpty(networkOperator)) {
                networkOperator = null;
            } else {
                networkOperator.substring(0, 3);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Delegates to getSimOperator, so it loads on first use. getSimOperatorName builds on it.
     */
    public static String getSimOperatorCode(Context context) {
        return getSimOperator(context);
    }

    // A null value means the operator was already queried and is unavailable
    public static String getSimOperator(Context context) {
        // Returns the empty string rather than null, so every call after the one that stored null
        // sees "" for an unavailable operator, with no new query.
        if (simOperator == null) {
            return "";
        }
        // A non-empty value is a stored result of an earlier load and is returned as is.
        if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        // Reached only while the field is still "", before any load has stored a value. The call
        // also fills networkOperator. The return is whatever the load left: null if the device
        // reported nothing, or "" again if the load threw before assigning.
        loadOperators(context);
        return simOperator;
    }

    /**
     * Loads the SIM operator if needed, then looks it up. The result is "" for a missing or
     * too-short code, null for a prefix that is not a key, and otherwise the mapped value.
     */
    public static String getSimOperatorName(Context context) {
        return lookupOperatorName(context, getSimOperatorCode(context));
    }

    public static boolean hasSimCard(Context context) {
        // Queried fresh on each call; the cached operator fields are neither read nor changed
        // here.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.brteqbvgw("RgtWX1Q="));
        // Defaults to true, so a thrown IllegalStateException or SecurityException reports a SIM
        // as present.
        boolean hasSim = true;
        try {
            // Only a state of exactly 1 clears the flag. Every other state value leaves hasSim
            // true.
            if (telephonyManager.getSimState() == 1) {
                hasSim = false;
            }
        } catch (IllegalStateException | SecurityException e) {
        }
        return hasSim;
    }

    /**
     * Never triggers a load and never returns null. The not-yet-loaded "" and the unavailable null
     * both come back as "".
     */
    public static String getCachedSimOperator() {
        return !TextUtils.isEmpty(simOperator) ? simOperator : "";
    }

    /**
     * Uses only the cached network value. Before any load it passes "" to the lookup and gets ""
     * back. getNetworkOperatorLabel, by contrast, loads first.
     */
    public static String getNetworkOperatorName(Context context) {
        return lookupOperatorName(context, getCachedNetworkOperator());
    }

    /**
     * Can load the operators through getSimOperator. On that first call it may receive null, which
     * isBlankOrUnknown treats as blank, so startsWith is never called on null.
     */
    public static boolean isDomesticSim(Context context) {
        String operator = getSimOperator(context);
        if (isBlankOrUnknown(operator)) {
            return false;
        }
        // Only the leading characters are compared, so any SIM string that begins with
        // operatorPrefix passes, whatever follows.
        return operator.startsWith(operatorPrefix);
    }

    /**
     * Goes through getNetworkOperatorCode, so unlike getNetworkOperatorName it loads the operators
     * on first use.
     */
    public static String getNetworkOperatorLabel(Context context) {
        return lookupOperatorName(context, getNetworkOperatorCode(context));
    }

    /**
     * Reads the cached SIM value only. Before any load the lookup receives "" and returns "".
     */
    public static String getCachedSimOperatorName(Context context) {
        return lookupOperatorName(context, getCachedSimOperator());
    }

    // A null value means the operator was already queried and is unavailable
    public static String getNetworkOperator(Context context) {
        // Returns the empty string rather than null, so only the call that performed the failed
        // load can hand back null.
        if (networkOperator == null) {
            return "";
        }
        // A non-empty value is a stored result of an earlier load and is returned without querying
        // the device.
        if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator;
        }
        // Reached only while the field is still "". This also refreshes simOperator, which is
        // overwritten by the same load.
        loadOperators(context);
        // Can be null on the first call after a load that found no network operator, or "" if the
        // load threw first.
        return networkOperator;
    }

    public static String getCachedNetworkOperator() {
        // Same rule as getCachedSimOperator: never loads, and both "" and null come back as "".
        return !TextUtils.isEmpty(networkOperator) ? networkOperator : "";
    }

    public static boolean isBlankOrUnknown(String operator) {
        // Null counts as blank, so callers can pass the possibly-null result of getSimOperator
        // straight in.
        if (operator == null) {
            return true;
        }
        return operator.equals("") || operator.toLowerCase(Locale.US).contains(StringFog.brteqbvgw("WBZVXQ=="));
    }

    // Looks up by the first three characters of the operator code
    public static String lookupOperatorName(Context context, String operator) {
        // Guards the substring below: a null, empty, or one- or two-character code returns ""
        // instead of throwing.
        if (TextUtils.isEmpty(operator) || operator.length() < 3) {
            return "";
        }
        // Example: the code "12345" is looked up as "123". A prefix that is not a key gives null
        // rather than "", so callers can see three outcomes: "", null or a mapped value.
        return operatorNames.get(operator.substring(0, 3));
    }
}
