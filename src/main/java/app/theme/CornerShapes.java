package app.theme;

import androidx.compose.material3.Shapes;

public abstract class CornerShapes {
   /**
    * Five corner sizes in ascending order, 4 to 32, passed to r2_2 by position.
    */
   public static final Shapes shapes = new Shapes(c0.e_2.b(4), c0.e_2.b(8), c0.e_2.b(16), c0.e_2.b(24), c0.e_2.b(32));
}
