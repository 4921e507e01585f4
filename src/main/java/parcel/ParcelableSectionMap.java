/*
 * Represents a named, versioned two-level map of sections to fields and values that can be written
 * to a Parcel. The constructor flattens a list of SectionEntry objects, each holding FieldEntry
 * key/value pairs, into nested hash maps and marks each value with this map as its owner. toString
 * and writeToParcel walk the same maps, and writeToParcel rebuilds the entry list.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.c0_2;
import com.google.android.gms.common.internal.i0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParcelableSectionMap extends d8.a_2 {
    public static final Parcelable.Creator<ParcelableSectionMap> CREATOR = new c0_2(15);
    public final HashMap sections;
    public final String name;
    public final int version;

    /**
     * An empty list gives an empty map; when a section or field key repeats, the later entry
     * replaces the earlier one.
     */
    public ParcelableSectionMap(int version, String name, ArrayList arrayList) {
        HashMap hashMap;
        this.version = version;
        hashMap = new HashMap();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            SectionEntry sectionEntry = (SectionEntry) arrayList.get(i);
            String sectionName = sectionEntry.name;
            ArrayList fieldList = sectionEntry.fields;
            HashMap hashMap2 = new HashMap();
            i0.h(fieldList);
            int size2 = fieldList.size();
            for (int j = 0; j < size2; j++) {
                FieldEntry fieldEntry = (FieldEntry) fieldList.get(j);
                hashMap2.put(fieldEntry.key, fieldEntry.value);
            }
            hashMap.put(sectionName, hashMap2);
        }
        this.sections = hashMap;
        i0.h(name);
        this.name = name;
        // Every field value must be a SectionValue: another type throws a ClassCastException, and
        // a null value fails at the getClass call before owner is set.
        for (String sectionName : (Set<String>) this.sections.keySet()) {
            for (String fieldName : (Set<String>) ((Map) this.sections.get(sectionName)).keySet()) {
                SectionValue sectionValue = (SectionValue) ((Map) this.sections.get(sectionName)).get(fieldName);
                sectionValue.getClass();
                sectionValue.owner = this;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (String sectionName : (Set<String>) this.sections.keySet()) {
            sb.append(sectionName);
            sb.append(":\n");
            HashMap hashMap = this.sections;
            Map map = (Map) hashMap.get(sectionName);
            for (String fieldName : (Set<String>) map.keySet()) {
                sb.append("  ");
                sb.append(fieldName);
                sb.append(": ");
                sb.append(((Map) hashMap.get(sectionName)).get(fieldName));
            }
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The version, the section list and the name are written as fields 1, 2 and 3, between the
        // O call that returns start and the P call that receives it.
        int start = s1.c_2.O(20293, parcel);
        s1.c_2.M(parcel, 1, 4);
        parcel.writeInt(this.version);
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = this.sections;
        // Each section is wrapped in a new SectionEntry for writing, in HashMap iteration order,
        // so the written order of sections is not fixed.
        for (String sectionName : (Set<String>) hashMap.keySet()) {
            arrayList.add(new SectionEntry(sectionName, (Map) hashMap.get(sectionName)));
        }
        s1.c_2.L(parcel, 2, arrayList, false);
        s1.c_2.H(parcel, 3, this.name, false);
        s1.c_2.P(start, parcel);
    }
}
