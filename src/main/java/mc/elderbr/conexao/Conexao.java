/*
 * Opens a SQLite database at a given path, keeps the connection, and inserts group rows into a
 * grupos table that the constructor creates when it is absent.
 */
package mc.elderbr.conexao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import mc.elderbr.model.Grupo;
import mc.elderbr.util.Msg;

public class Conexao {

    private Connection conn = null;
    private PreparedStatement stm;

    /**
     * Loads the SQLite driver, connects, then ensures the table, so addGrupo works once
     * construction succeeds; any failure propagates to the caller.
     */
    public Conexao(String file) throws Exception {
        Class.forName("org.sqlite.JDBC");
        conn = DriverManager.getConnection("jdbc:sqlite:" + file);
        createTableGrupo();
    }

    public void createTableGrupo() throws SQLException {
        String sql = "CREATE TABLE IF NOT EXISTS grupos (id INTEGER PRIMARY KEY AUTOINCREMENT, grupo_name TEXT, grupo int, grupo_id INTEGER NOT NULL)";
        Statement st = conn.createStatement();
        st.execute(sql);
        st.close();
    }

    public long addGrupo(Grupo grupo) {
        try {
            // Only grupo_name and grupo_id are set, and id autoincrements. The returned value is
            // the affected-row count, 1 per insert, or 0 after a logged SQLException.
            stm = conn.prepareStatement("INSERT INTO grupos (grupo_name, grupo_id) VALUES (?, ?)");
            stm.setObject(1, grupo.getName());
            stm.setObject(2, grupo.getId());
            long linhas = stm.executeUpdate();
            stm.close();
            return linhas;
        } catch (SQLException e) {
            Msg.ServidorErro("Erro ao adicionar novo grupo!", e, getClass());
            return 0;
        }
    }

}
