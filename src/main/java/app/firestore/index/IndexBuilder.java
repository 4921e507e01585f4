/*
 * A protobuf builder for IndexConfig. Each mutator calls copyOnWrite before changing the wrapped
 * instance, so edits never touch the default instance passed to the constructor.
 */
package app.firestore.index;

import com.google.protobuf.h0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.x1;

public final class IndexBuilder extends h0_2 implements x1 {
   public final void addFields(IndexFieldBuilder fieldBuilder) {
      this.copyOnWrite();
      // The field builder is built at call time, and the resulting IndexField is what gets
      // appended to the config.
      IndexConfig.addFields((IndexConfig)this.instance, (IndexField)fieldBuilder.build());
   }

   public final void clearFields() {
      this.copyOnWrite();
      IndexConfig.clearFields((IndexConfig)this.instance);
   }

   public IndexBuilder(m0_2 defaultInstance) {
      super(defaultInstance);
   }
}
