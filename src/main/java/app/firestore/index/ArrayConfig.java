/*
 * A protobuf enum for an index array setting, where each constant carries its wire number.
 * UNRECOGNIZED stands for numbers not listed, and getNumber refuses it.
 */
package app.firestore.index;

import com.google.protobuf.t0_2;

public enum ArrayConfig implements t0_2 {
   ARRAY_CONFIG_UNSPECIFIED(0),
   CONTAINS(1),
   UNRECOGNIZED(-1);

   public final int number;

   ArrayConfig(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      if (this != UNRECOGNIZED) {
         return this.number;
      } else {
         // For UNRECOGNIZED, the message goes to a_2.w. If that call returns, the result is 0.
         okhttp3.a_2.w("Can't get the number of an unknown enum value.");
         return 0;
      }
   }
}
