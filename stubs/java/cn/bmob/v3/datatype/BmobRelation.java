// Stand-in for the Bmob SDK's relation: rows to add to a relation column. An update writes it as Bmob's
// {"__op":"AddRelation","objects":[pointers]}, which BmobStore adds to the column's array of pointers; a relation
// column read back gives no BmobRelation (null), as rows of a relation are found with addWhereRelatedTo.
package cn.bmob.v3.datatype;

import cn.bmob.v3.BmobObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@JsonAdapter(BmobRelation.Adapter.class)
public class BmobRelation {
    private final List<BmobPointer> objects = new ArrayList<>();

    public BmobRelation() {
    }

    public void add(BmobObject object) {
        objects.add(new BmobPointer(object));
    }

    public static class Adapter extends TypeAdapter<BmobRelation> {
        @Override
        public void write(JsonWriter out, BmobRelation value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject().name("__op").value("AddRelation").name("objects").beginArray();
            for (BmobPointer p : value.objects) {
                out.beginObject().name("__type").value("Pointer").name("className").value(p.getClassName())
                        .name("objectId").value(p.getObjectId()).endObject();
            }
            out.endArray().endObject();
        }

        @Override
        public BmobRelation read(JsonReader in) throws IOException {
            in.skipValue();
            return null;
        }
    }
}
