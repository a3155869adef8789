package unnamed;

import com.drarovan.graphics.Painter;
import com.drarovan.ramona.expression.eval.VariableScope;
import com.drarovan.ramona.expression.parser.UnexpectedTokenException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of the UI toolkit with bounds and child widgets. A widget's properties may be bound to
 * expressions; these are evaluated once the widget gets the scope of the row that shows it.
 */
public class Widget extends Element {

   final List<Widget> children = new ArrayList<>();
   long x;
   long y;
   long width;
   long height;
   float verticalAlignment;
   private VariableScope scope;
   private final Map<Property<?>, String> expressions = new LinkedHashMap<>();
   private final List<Runnable> followers = new ArrayList<>();

   /**
    * Binds a property of a widget to an expression. The expression is evaluated in the widget's
    * scope, at once if it has one, else when it gets one, and again whenever a variable it read
    * changes.
    */
   public static void bindExpression(Property<?> property, String expression) {
      Widget owner = ((OwnedProperty<?>) property).owner;
      owner.expressions.put(property, expression);
      if (owner.scope != null) {
         owner.follow(property, expression);
      }
   }

   public static void bindLabel(Property<String> property, DisplayText label) {
      label.showIn(property);
   }

   /**
    * A property that expressions may be bound to.
    */
   protected <T> Property<T> ownedProperty(T value) {
      return new OwnedProperty<>(this, value);
   }

   public TreeTheme getTheme() {
      return TreeTheme.get();
   }

   public void setVerticalAlignment(float alignment) {
      this.verticalAlignment = alignment;
   }

   public void setBounds(long x, long y, long width, long height) {
      boolean resized = width != this.width || height != this.height;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      if (resized) {
         onSizeChanged(true);
      }
   }

   public long getWidth() {
      return width;
   }

   /**
    * The width the widget would like to have.
    */
   public long getPreferredSize() {
      return 0L;
   }

   protected void onSizeChanged(boolean inLayout) {
   }

   /**
    * Told by UiContext.attach when the widget is placed in the UI.
    */
   protected void onAttached() {
   }

   /**
    * Told by UiContext.detach when the widget is taken out of the UI.
    */
   protected void onDetached() {
   }

   protected void addChild(Widget child) {
      children.add(child);
      child.setParent(this);
      if (child instanceof WidgetParent) {
         onChildAdded((WidgetParent) child);
      }
   }

   protected void onChildAdded(WidgetParent child) {
   }

   protected void removeChild(Widget child) {
      children.remove(child);
      child.setParent(null);
   }

   public void paint(Painter painter) {
      for (Widget child : children) {
         child.paint(painter);
      }
   }

   /**
    * Gives this widget and its children the scope their expressions are evaluated in.
    */
   void setScope(VariableScope scope) {
      releaseScope();
      this.scope = scope;
      expressions.forEach(this::follow);
      for (Widget child : children) {
         child.setScope(scope);
      }
   }

   /**
    * Stops following the expressions of this widget and its children.
    */
   void releaseScope() {
      followers.forEach(Runnable::run);
      followers.clear();
      scope = null;
      for (Widget child : children) {
         child.releaseScope();
      }
   }

   private void follow(Property<?> property, String expression) {
      try {
         followers.add(scope.follow(expression, value -> {
            ((Property<Object>) property).set(value);
            UiContext.get().requestRepaint();
         }));
      } catch (UnexpectedTokenException e) {
         throw new IllegalArgumentException("Malformed expression: " + expression, e);
      }
   }

   private static final class OwnedProperty<T> extends Property<T> {

      private final Widget owner;

      OwnedProperty(Widget owner, T value) {
         super(value);
         this.owner = owner;
      }
   }
}
