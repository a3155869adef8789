/*
 * Holds a module's name, position, size, port names and numeric parameters, and converts them to
 * and from line text. toText writes the fixed fields first and then the parameters in insertion
 * order. parse accepts the lines in any order and skips blank ones. It raises
 * InvalidDocumentException for a line without '=', an unknown key, a bad number or a missing name.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A module in its written form. Its text form, as kept in module files, has one "key=value" line
 * per field, the port names joined by commas and one "param.name=value" line per parameter.
 */
public class SerializedModule
{
   public String name;
   public int x;
   public int y;
   public int width;
   public int height;
   public List<String> inports = new ArrayList<>();
   public List<String> outports = new ArrayList<>();
   /**
    * A LinkedHashMap keeps the parameters in the order they were put or parsed, so toText writes
    * them back in that same order.
    */
   public Map<String, Double> parameters = new LinkedHashMap<>();

   public String toText()
   {
      final StringBuilder text = new StringBuilder();
      text.append("name=").append(name).append('\n');
      text.append("x=").append(x).append('\n');
      text.append("y=").append(y).append('\n');
      text.append("width=").append(width).append('\n');
      text.append("height=").append(height).append('\n');
      text.append("inports=").append(String.join(",", inports)).append('\n');
      text.append("outports=").append(String.join(",", outports)).append('\n');
      parameters.forEach((key, value) -> text.append("param.").append(key).append('=').append(value).append('\n'));
      return text.toString();
   }

   public static SerializedModule parse(String text) throws InvalidDocumentException
   {
      final SerializedModule data = new SerializedModule();
      try
      {
         for (String line : text.split("\n"))
         {
            final int split = line.indexOf('=');
            if (line.isBlank())
            {
               continue;
            }
            if (split < 0)
            {
               throw new InvalidDocumentException("Not a module line: " + line);
            }
            // Only the first '=' splits the line, so a value may itself contain '='. Both sides
            // are trimmed, so " x = 4 " gives key x and value 4.
            final String key = line.substring(0, split).trim();
            final String value = line.substring(split + 1).trim();
            // A key that appears twice keeps the value from its later line.
            switch (key)
            {
               case "name" -> data.name = value;
               case "x" -> data.x = Integer.parseInt(value);
               case "y" -> data.y = Integer.parseInt(value);
               case "width" -> data.width = Integer.parseInt(value);
               case "height" -> data.height = Integer.parseInt(value);
               case "inports" -> data.inports = names(value);
               case "outports" -> data.outports = names(value);
               default ->
               {
                  if (!key.startsWith("param."))
                  {
                     throw new InvalidDocumentException("Unknown module field: " + key);
                  }
                  // The line "param.gain=0.5" stores gain mapped to 0.5.
                  data.parameters.put(key.substring("param.".length()), Double.parseDouble(value));
               }
            }
         }
      }
      catch (NumberFormatException e)
      {
         // Integer and double parse failures from any line are reported as the document exception,
         // carrying the parse error's message.
         throw new InvalidDocumentException("Not a number: " + e.getMessage());
      }
      // The name is the only required field; the other fields stay zero or empty lists when their
      // lines are absent.
      if (data.name == null)
      {
         throw new InvalidDocumentException("The module has no name");
      }
      return data;
   }

   private static List<String> names(String value)
   {
      // An empty value gives an empty list, not a list holding one empty name, so "inports=" from
      // toText reads back as no ports. split drops trailing empties, so "a,b," gives [a, b].
      return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
   }
}
