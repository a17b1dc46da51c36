package ralritro;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

public class CountryCode implements Cloneable, Parcelable {

    /**
     * 国家名字
     */
    public String countryName;

    /**
     * 国家代码
     */
    public String countryCode;

    public String dialCode;

    /**
     * 获取手机前缀的国家
     */
    public static CountryCode findByPrefix(Context context, String phoneNumberPrifix) {
        if (context == null || TextUtils.isEmpty(phoneNumberPrifix)) {
            return null;
        }
        String[] countries = context.getResources().getStringArray(R.array.com_accountkit_phone_country_codes);

        if (countries == null) {
            return null;
        }

        if (phoneNumberPrifix.length() > 2) {
            phoneNumberPrifix = phoneNumberPrifix.substring(0, 2);
        }

        for (String c : countries) {
            if (c.contains(phoneNumberPrifix)) {
                String[] countryGroup = c.split(StringFog.decode("DA=="));

                CountryCode country = new CountryCode();
                country.countryName = countryGroup[0];
                country.countryCode = countryGroup[1];
                country.dialCode = countryGroup[2];
                return country;
            }
        }

        return null;
    }

    public static final Creator<CountryCode> CREATOR = new Creator<CountryCode>() {
        @Override
        public CountryCode createFromParcel(Parcel source) {
            return new CountryCode(source);
        }

        @Override
        public CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(dialCode);
        dest.writeString(countryName);
    }

    public CountryCode(Parcel in) {
        countryCode = in.readString();
        dialCode = in.readString();
        countryName = in.readString();
    }

    public CountryCode() {

    }

    @Override
    public CountryCode clone() throws CloneNotSupportedException {
        CountryCode countryCode = null;
        try {
            countryCode = (CountryCode) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return countryCode;
    }

    public static List<CountryCode> loadAll(Context context) {
        if (context == null) {
            return null;
        }
        List<CountryCode> lst = null;
        String[] countries = context.getResources().getStringArray(R.array.com_accountkit_phone_country_codes);

        if (countries != null && countries.length > 0) {
            lst = new ArrayList<>(countries.length);
            for (String c : countries) {
                String[] countryGroup = c.split(StringFog.decode("DA=="));

                CountryCode country = new CountryCode();
                country.countryName = countryGroup[0];
                country.countryCode = countryGroup[1];
                country.dialCode = countryGroup[2];
                lst.add(country);
            }
        }
        return lst;
    }
}
