/*
 * A protobuf builder for IndexField that sets or clears the field path and sets the order. Each
 * setter calls copyOnWrite first and then changes the builder's own instance through a static
 * helper on IndexField.
 */
package app.firestore.index;

import com.google.protobuf.h0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.x1;

public final class IndexFieldBuilder extends h0_2 implements x1 {
   public final void clearFieldPath() {
      this.copyOnWrite();
      IndexField.clearFieldPath((IndexField)this.instance);
   }

   public final void setFieldPath(String fieldPath) {
      this.copyOnWrite();
      IndexField.setFieldPath((IndexField)this.instance, fieldPath);
   }

   /**
    * The order is stored as one of the Order enum constants.
    */
   public final void setOrder(Order order) {
      this.copyOnWrite();
      IndexField.setOrder((IndexField)this.instance, order);
   }

   public IndexFieldBuilder(m0_2 defaultInstance) {
      super(defaultInstance);
   }
}
