/*
 * Zero-argument click handler that passes one fixed navigation target, chosen by kind, to
 * onNavigate.
 */
package app.mocktest.ui;

import com.ixsanor.journey.domain.models.MockExamType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LegalNavigationAction implements Function0 {
    public final int kind;
    public final Function1 onNavigate;

    public LegalNavigationAction(Function1 onNavigate, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 pass a MockExamType and the others pass a route string, so onNavigate must
        // accept both types. Kind 4 gives "subscription", and any kind outside 0 to 4, such as 9,
        // gives "privacy".
        switch (this.kind) {
            case 0:
                this.onNavigate.invoke(MockExamType.TOPIK_I);
                break;
            case 1:
                this.onNavigate.invoke(MockExamType.TOPIK_II);
                break;
            case 2:
                this.onNavigate.invoke(MockExamType.SPEAKING);
                break;
            case 3:
                this.onNavigate.invoke("terms");
                break;
            case 4:
                this.onNavigate.invoke("subscription");
                break;
            default:
                this.onNavigate.invoke("privacy");
                break;
        }
        return Unit.INSTANCE;
    }
}
