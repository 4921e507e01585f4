package app.theme;

import app.journey.mapper.FlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation that records the resumed result and marks the re-entry into {@link FlowMapper#emit}. */
public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowMapper mapper;

   public CollectContinuation(FlowMapper mapper, ic.c_2 completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // emit receives null as its value. The resumed outcome travels in result.
      return this.mapper.emit(null, this);
   }
}
